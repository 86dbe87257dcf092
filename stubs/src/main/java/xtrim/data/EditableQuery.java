package xtrim.data;

public class EditableQuery {
}
