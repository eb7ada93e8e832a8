/*
 * Plain holder of target width, height, corner radius and circle/center-crop flags, built without
 * a Context and read through getters.
 */
package display;

final public class SizeOptions extends ImageDisplay.Options {

    public int width, height, cornerRadius;
    public boolean circle, centerCrop;

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircle() {
        return circle;
    }

    protected SizeOptions() {
        super(null);
    }
}
