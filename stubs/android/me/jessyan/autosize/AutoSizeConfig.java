// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): the screen and design sizes
// the density is worked out from (density = screen width in px / design width in dp).
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth() { return screenWidth; }

    public void setScreenWidth(int screenWidth) { this.screenWidth = screenWidth; }

    public int getScreenHeight() { return screenHeight; }

    public void setScreenHeight(int screenHeight) { this.screenHeight = screenHeight; }

    public int getDesignWidthInDp() { return designWidthInDp; }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignHeightInDp() { return designHeightInDp; }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }
}
