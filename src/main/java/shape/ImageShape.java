package shape;

/** Lines drawn around one item: which sides (null = none) and their colour. */
public class ImageShape {
    public Boolean left, top, right, bottom;
    public int lineColor;
}
