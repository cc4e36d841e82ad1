// Stand-in for an appcompat popup callback interface TaggedHolder names; no method of it is called.
package widget;

public interface PopupCallback {
}
