/*
 * Plain holder of one sticker's placement and picture, which ResizableStickerView reads when a
 * sticker is shown: POS_X and POS_Y become its left and top margins, WIDTH and HEIGHT its size,
 * ROTATION its view rotation, and RES_ID or BITMAP its picture, depending on which setter of that
 * view is called.
 */
package photo.corner.stylishnamemaker.com.AppContent.StickerViewNew.demo.view;

import android.graphics.Bitmap;

/**
 * Placement of one sticker: top-left corner, size in pixels, rotation in degrees, and the image as
 * a drawable id (RES_ID) or a bitmap (BITMAP).
 */
public class ComponentInfo {
    /**
     * Ints left unset stay 0, so a sticker shown without a size is 0 by 0 pixels.
     */
    private int POS_X, POS_Y, WIDTH, HEIGHT, RES_ID;
    private float ROTATION;
    private Bitmap BITMAP;
    private String TYPE;

    public int getPOS_X() {
        return POS_X;
    }

    public void setPOS_X(int POS_X) {
        this.POS_X = POS_X;
    }

    public int getPOS_Y() {
        return POS_Y;
    }

    public void setPOS_Y(int POS_Y) {
        this.POS_Y = POS_Y;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }

    public int getRES_ID() {
        return RES_ID;
    }

    public void setRES_ID(int RES_ID) {
        this.RES_ID = RES_ID;
    }

    public Bitmap getBITMAP() {
        return BITMAP;
    }

    public void setBITMAP(Bitmap BITMAP) {
        this.BITMAP = BITMAP;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
