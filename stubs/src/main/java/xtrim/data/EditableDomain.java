package xtrim.data;

public class EditableDomain {
}
