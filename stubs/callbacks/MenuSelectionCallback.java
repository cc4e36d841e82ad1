// Stand-in for an appcompat menu callback interface MultiCallback names; no method of it is called.
package callbacks;

public interface MenuSelectionCallback {
}
