/*
 * Keeps one process-wide instance, built on the first getInstance call, holding the text and its
 * font, shader, mask filter, colour and shadow values, the rewarded flag, and three random numbers
 * drawn when it is built. Every caller reads and writes the same fields, so a value set on one
 * screen is seen on the next until it is set again.
 */
package photo.corner.stylishnamemaker.com.AppContent.AddText;

import android.graphics.MaskFilter;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Singleton through which the text screen and the editor share the text's style and state.
 */
public class DataHolderClass {
    /**
     * Built lazily and kept for the life of the process, so the three picks never change while it
     * runs.
     */
    private static DataHolderClass instance;
    private boolean rewarded, editTextStickerView;
    private String text, color;
    private Typeface font;
    private Shader tvShader;
    private MaskFilter maskFilter;
    private int shadowXY, shadowRadius, shadowColor;
    private ArrayList<String> rndNumbers = new ArrayList<>();

    private DataHolderClass() {
        // Three distinct 1-based positions out of 1..10, picked once, lock fonts and stickers.
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 1; i <= 10; i++)
            numbers.add(String.valueOf(i));
        // Shuffling and then taking the first three gives three distinct values, for example "7",
        // "2" and "9".
        Collections.shuffle(numbers);
        rndNumbers.addAll(numbers.subList(0, 3));
    }

    /**
     * synchronized so two threads asking at once cannot build two instances with different picks.
     */
    public static synchronized DataHolderClass getInstance() {
        if (instance == null)
            instance = new DataHolderClass();
        return instance;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isEditTextStickerView() {
        return editTextStickerView;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Typeface getFont() {
        return font;
    }

    public void setFont(Typeface font) {
        this.font = font;
    }

    public Shader getTvShader() {
        return tvShader;
    }

    public void setTvShader(Shader tvShader) {
        this.tvShader = tvShader;
    }

    public void setMaskFilter(MaskFilter maskFilter) {
        this.maskFilter = maskFilter;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setShadowXY(int shadowXY) {
        this.shadowXY = shadowXY;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public ArrayList<String> getRndNumbers() {
        // The live list, not a copy: a caller that changes it changes it for everyone.
        return rndNumbers;
    }
}
