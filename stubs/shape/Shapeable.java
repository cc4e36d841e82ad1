// Stand-in for Material's Shapeable: only the members this app calls.
package shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeModel shapeAppearanceModel);
}
