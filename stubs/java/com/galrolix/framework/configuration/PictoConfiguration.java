/* Stand-in for the framework's pictogram settings, which can't be had: a picto word, its colours and roundness. */
package com.galrolix.framework.configuration;

public class PictoConfiguration {

    private final String picto;
    private final Integer backgroundColor;
    private final Integer color;
    private final boolean rounded;

    public PictoConfiguration(String picto) {
        this(picto, null, null, false);
    }

    public PictoConfiguration(String picto, Integer color) {
        this(picto, null, color, false);
    }

    public PictoConfiguration(String picto, Integer backgroundColor, Integer color, boolean rounded) {
        this.picto = picto;
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.rounded = rounded;
    }

    public String getPicto() {
        return picto;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getColor() {
        return color;
    }

    public boolean isRounded() {
        return rounded;
    }
}
