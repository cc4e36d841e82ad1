// Stand-in for an appcompat toolbar callback interface TaggedHolder names; no method of it is called.
package widget;

public interface ToolbarCallback {
}
