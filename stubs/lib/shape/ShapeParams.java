// Stand-in for the shape-drawing library's parameters: the shape type (2 = rect, 4 = round rect, else oval).
package shape;

public class ShapeParams {
    public int shapeType;
}
