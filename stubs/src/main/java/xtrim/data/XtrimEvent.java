package xtrim.data;

public class XtrimEvent {
}
