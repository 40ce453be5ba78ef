/*
 * Builds a random but reproducible look and behaviour for a slot machine from one seed. regenerate
 * seeds a Random, then draws colors, texts, icon links, reel order, paylines, timing and layout
 * options from small fixed tables. Each table is wrapped in a ValueSource lambda and handed to the
 * pick helpers, which all draw through randomBelow and so share the one generator. Because every
 * draw advances that generator, a seed gives the same config only while the sequence of draws in
 * regenerate stays the same. Results sit in plain fields behind getters and setters, and a later
 * regenerate overwrites all of them.
 */
package com.lanvodor.common.slots;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Holds one generated configuration. Both constructors end in regenerate, so random is set before
 * any helper that draws is called.
 */
public class SlotMachineConfig {
  /**
   * Seed last passed to regenerate. With the default constructor it lies in 0 to 9998.
   */
  private long seed;
  private List<String> iconUrls;
  private String currencyIconUrl;
  /**
   * A permutation of 0 to 3 built by buildReelOrder.
   */
  private List<Integer> reelOrder;
  /**
   * Four entries, each drawn on its own from 1, 3 or 5.
   */
  private List<Integer> paylines;
  /**
   * Four entries, each drawn on its own from 15, 20, 25 or 30.
   */
  private List<Integer> bonusValues;

  private boolean showHeader;
  private boolean showCounter;
  private boolean reverseSpin;
  public static final int NAME = 0;
  public static final int TYPE_SINGLE = 1;
  public static final int TYPE_DOUBLE = 2;
  public static final int TYPE_TRIPLE = 3;

  private String buttonText;
  private String titleAdjective;
  private String titleName;
  private String currencyName;

  /**
   * One of 0, 1 or 2. SlotAdapter compares it with the ALIGN_ constants to pick the label
   * background shape.
   */
  private int shapeMode;
  private int highlightColor;
  private int secondaryColor;
  private int accentColor;
  private int headerColor;
  private int backgroundColor;
  private int labelColor;
  private int primaryColor;
  private int cellColor;
  private int rowBackgroundColor;
  /**
   * One of 0, 4, 16 or 32. SlotAdapter uses it directly as the corner radius when shapeMode is 1.
   */
  private int cornerRadius;
  /**
   * One of 1, 2, 5 or 10. SlotAdapter passes it through DensityUtils.dpToPx to set the header view
   * height.
   */
  private int itemHeight;
  private int borderColor;

  private int spinSpeed;
  private int spinLength;
  private int reelCount;
  private int textColor;

  /**
   * Created anew from seed in every regenerate, and every pick helper draws from it.
   */
  private Random random;

  /**
   * These equal the shapeMode values. SlotAdapter fills the label flat for ALIGN_START, rounds it
   * by half its height for ALIGN_END, and by cornerRadius otherwise.
   */
  public static final int ALIGN_START = 0;
  public static final int ALIGN_CENTER = 1;
  public static final int ALIGN_END = 2;

  /**
   * Picks a seed in 0 to 9998 from an unseeded Random and then generates. getSeed returns that
   * seed so the same config can be rebuilt later.
   */
  public SlotMachineConfig() {
    regenerate(new Random().nextInt(9999));
  }

  /**
   * The same seed always gives the same config, since regenerate makes its draws in a fixed order.
   */
  public SlotMachineConfig(long seed) {
    regenerate(seed);
  }

  // -------------------------------------------------------------------------------
  private List<Integer> buildReelOrder() {
    // Two coin flips choose one of four orders, each with chance 1/4: 0,1,2,3 or 0,3,1,2 or
    // 3,0,1,2 or 3,2,0,1. Every index from 0 to 3 appears exactly once in each.
    List<Integer> reels = new ArrayList<>(4);
    if (coinFlip()) {
      reels.add(0);
      if (coinFlip()) {
        reels.add(1);
        reels.add(2);
        reels.add(3);
      } else {
        reels.add(3);
        reels.add(1);
        reels.add(2);
      }
    } else {
      reels.add(3);
      if (coinFlip()) {
        reels.add(0);
        reels.add(1);
        reels.add(2);
      } else {
        reels.add(2);
        reels.add(0);
        reels.add(1);
      }
    }

    return reels;
  }

  // -------------------------------------------------------------------------------
  private boolean coinFlip() {
    // True with chance 1/2, since randomBelow(2) yields 0 or 1.
    return randomBelow(2) > 0;
  }

  // -------------------------------------------------------------------------------
  private static List<String> currencyNames() {
    // Half of the entries are null, so currencyName is null with chance 1/2.
    return Arrays.asList(new String[] { null, null, null, null, "points", "coins", "dollars", "score" });
  }

  // -------------------------------------------------------------------------------
  private static List<String> titleNames() {
    return Arrays.asList(new String[] { "Casino", "Slots", "Slot Machine" });
  }

  // -------------------------------------------------------------------------------
  private static List<String> titleAdjectives() {
    return Arrays.asList(new String[] { "Beautiful", "Genious", "Ultimate", "Super", "Magical" });
  }

  // -------------------------------------------------------------------------------
  private static List<String> spinLabels() {
    return Arrays.asList(new String[] { "Spin", "Rotate", "Start", "Go", "Go!", "Test your luck" });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> cornerRadiusOptions() {
    // Candidate values for cornerRadius.
    return Arrays.asList(new Integer[] { 0, 4, 16, 32 });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> itemHeightOptions() {
    // Candidate values for itemHeight.
    return Arrays.asList(new Integer[] { 1, 2, 5, 10 });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> speedOptions() {
    // Candidate values for spinSpeed.
    return Arrays.asList(new Integer[] { 100, 125, 150, 200 });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> bonusValueOptions() {
    // Drawn four times for bonusValues.
    return Arrays.asList(new Integer[] { 15, 20, 25, 30 });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> spinLengthOptions() {
    // Candidate spin lengths. regenerate keeps a draw only if spin length times reel count is at
    // most 330.
    return Arrays.asList(new Integer[] { 70, 80, 90, 100 });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> lineOptions() {
    // Drawn four times for paylines.
    return Arrays.asList(new Integer[] { 1, 3, 5 });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> shapeOptions() {
    // Candidate values for shapeMode, matching ALIGN_START, ALIGN_CENTER and ALIGN_END.
    return Arrays.asList(new Integer[] { ALIGN_START, ALIGN_CENTER, ALIGN_END });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> whiteColors() {
    // Has a single entry, so a pick always returns this color, yet each pick still advances the
    // generator.
    return Arrays.asList(new Integer[] { Color.parseColor("#FFFFFF") });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> accentColors() {
    // The first value is listed twice, so a pick returns it with chance 2/5 instead of 1/5.
    return Arrays.asList(new Integer[] {
        Color.parseColor("#00B8D4"),
        Color.parseColor("#00B8D4"),
        Color.parseColor("#6200EA"),
        Color.parseColor("#FFD600"),
        Color.parseColor("#D500F9")
    });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> primaryColors() {
    // Read by the same index as backgroundColors: entry i here is paired with entry i there for the
    // primary and background colors.
    return Arrays.asList(new Integer[] {
        Color.parseColor("#00000000"),
        Color.parseColor("#F44336"),
        Color.parseColor("#E91E63"),
        Color.parseColor("#3F51B5"),
        Color.parseColor("#FF5722")
    });
  }

  // -------------------------------------------------------------------------------
  private static List<Integer> backgroundColors() {
    // Must keep the same length and order as primaryColors, because regenerate reads both with one
    // shared index.
    return Arrays.asList(new Integer[] {
        Color.parseColor("#000000"),
        Color.parseColor("#FFCDD2"),
        Color.parseColor("#F8BBD0"),
        Color.parseColor("#C5CAE9"),
        Color.parseColor("#FFCCBC")
    });
  }

  // -------------------------------------------------------------------------------
  private Object getArg(int index, Object... args) {
    return args[index];
  }

  /**
   * Supplies the candidate list to the pick helpers. regenerate passes lambdas that build the list
   * anew on each call, and a helper may call getValueList more than once per draw.
   */
  private interface ValueSource<T> {
    List<T> getValueList();
  }


  /**
   * Calls getValueList twice, once for the size and once for the element, so both calls must
   * return lists of the same size. An empty list makes nextInt throw.
   */
  private <T> T pickRandom(ValueSource<T> valueSource) {
    return valueSource
        .getValueList()
        .get(randomBelow(valueSource.getValueList().size()));
  }


  /**
   * Keeps drawing until the value equals none of the exclusions, and rejects a list of fewer than
   * two entries before starting. Values are compared with equals, so boxed colors match by value.
   */
  private <T> T pickExcluding(ValueSource<T> valueSource, T... exclusions) {
    if (valueSource.getValueList().size() < 2) {
      throw new IllegalStateException("infinite loop");
    }

    while (true) {
      T v = pickRandom(valueSource);
      if (!contains(v, exclusions)) {
        return v;
      }
    }
  }

  /**
   * Works like pickExcluding with a single exclusion, but also handles null: a null candidate
   * counts as different unless the exclusion is null too.
   */
  private <T> T pickDifferentFrom(T exclusion, ValueSource<T> valueSource) {
    if (valueSource.getValueList().size() < 2) {
      throw new IllegalStateException("infinite loop");
    }

    while (true) {
      T v = pickRandom(valueSource);
      // Compare by value, boxed colors are not shared instances
      if (v == null ? exclusion != null : !v.equals(exclusion)) {
        return v;
      }
    }
  }

  /**
   * Draws count values on their own, with replacement, so duplicates can occur. A count of 0 gives
   * an empty list.
   */
  private <T> List<T> pickRandoms(int count, ValueSource<T> valueSource) {
    List<T> result = new ArrayList<>();
    for(int i=0; i < count; i++) {
      result.add(valueSource.getValueList().get(randomBelow(valueSource.getValueList().size())));
    }
    return result;
  }

  /**
   * v must not be null, since equals is called on it. An empty exclusions array returns false.
   */
  private <T> boolean contains(T v, T[] exclusions) {
    for(int i=0; i < exclusions.length; i++) {
      if (v.equals(exclusions[i])) {
        return true;
      }
    }
    return false;
  }


  /**
   * Same draw as pickRandom, but over a plain list.
   */
  private <T> T randomElement(List<T> values) {
    return values.get(randomBelow(values.size()));
  }


  /**
   * Returns its argument unchanged. It wraps the icon link list for a ValueSource.
   */
  private static List identity(List values) {
    return values;
  }


  /**
   * Same draw pattern as pickRandoms: count picks made on their own, with replacement, so an icon
   * can appear more than once.
   */
  private <T> List<T> sampleList(int count, ValueSource<T> valueSource) {
    List<T> result = new ArrayList<>(count);
    for(int i=0; i < count; i++) {
      result.add(pickRandom(valueSource));
    }
    return result;
  }

  /**
   * Takes an index the caller chose earlier, so two tables can be read at the same position.
   */
  private <T> T getAt(int index, ValueSource<T> valueSource) {
    return valueSource.getValueList().get(index);
  }

  private <T> T getListItem(int index, List<T> values) {
    return values.get(index);
  }


  private List<Integer> randomInts(int exclusiveMax) {
    List<Integer> result = new ArrayList<>(4);
    for(int i=0; i < 4; i++) {
      result.add(randomBelow(exclusiveMax));
    }
    return result;
  }

  /**
   * The single place where randomness is drawn. As Random.nextInt does, it throws
   * IllegalArgumentException when exclusiveMax is 0 or less.
   */
  private int randomBelow(int exclusiveMax) {
    return random.nextInt(exclusiveMax);
  }


  private <T> List<T> toList(T[] values) {
    List<T> result = new ArrayList<>(values.length);
    for(int i=0; i < values.length; i++) {
      result.add(values[i]);
    }
    return result;
  }

  /**
   * Returns the stored list itself, so a caller who changes it changes this config.
   */
  public List<Integer> getReelOrder() {
    return reelOrder;
  }

  public List<Integer> getPaylines() {
    return paylines;
  }

  public List<Integer> getBonusValues() {
    return bonusValues;
  }

  public int getShapeMode() {
    return shapeMode;
  }

  public int getHighlightColor() {
    return highlightColor;
  }

  public int getBorderColor() {
    return borderColor;
  }

  public int getTextColor() {
    return textColor;
  }

  public int getPrimaryColor() {
    return primaryColor;
  }

  public int getAccentColor() {
    return accentColor;
  }

  public int getSecondaryColor() {
    return secondaryColor;
  }

  public int getSpinLength() {
    return spinLength;
  }

  public int getSpinSpeed() {
    return spinSpeed;
  }

  public boolean isShowHeader() {
    return showHeader;
  }

  public int getItemHeight() {
    return itemHeight;
  }

  public int getHeaderColor() {
    return headerColor;
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public int getRowBackgroundColor() {
    return rowBackgroundColor;
  }

  public long getSeed() {
    return seed;
  }

  public String getButtonText() {
    return buttonText;
  }

  public String getTitleAdjective() {
    return titleAdjective;
  }

  public String getTitleName() {
    return titleName;
  }

  public int getCellColor() {
    return cellColor;
  }

  public String getCurrencyName() {
    return currencyName;
  }

  public String getCurrencyIconUrl() {
    return currencyIconUrl;
  }

  public List<String> getIconUrls() {
    return iconUrls;
  }

  public int getLabelColor() {
    return labelColor;
  }

  public boolean isShowCounter() {
    return showCounter;
  }

  public boolean isReverseSpin() {
    return reverseSpin;
  }

  public int getReelCount() {
    return reelCount;
  }

  /**
   * Rebuilds every field from seed. The order of the draws below decides what a seed produces:
   * adding, removing or reordering any draw changes every value drawn after it, for every seed.
   */
  public void regenerate(long seed) {
    setSeed(seed);

    // --- Create the randomizer ----
    random = new Random(seed);

    // Each lambda builds its list anew when called, so no table is held between calls.
    ValueSource<Integer> backgroundColors = () -> backgroundColors();
    ValueSource<Integer> primaryColors = () -> primaryColors();
    ValueSource<Integer> accentColors = () -> accentColors();
    ValueSource<Integer> whiteColors =  () -> whiteColors();
    ValueSource<Integer> shapeOptions = () -> shapeOptions();
    ValueSource<String> iconUrls = () -> identity(
                Arrays.asList(
                "https://raw.githubusercontent.com/google/material-design-icons/master/toggle/drawable-xxhdpi/ic_star_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/toggle/drawable-xxhdpi/ic_star_border_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/social/drawable-xxhdpi/ic_whatshot_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/social/drawable-xxhdpi/ic_mood_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/social/drawable-xxhdpi/ic_cake_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/places/drawable-xxhdpi/ic_ac_unit_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/places/drawable-xxhdpi/ic_casino_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/navigation/drawable-xxhdpi/ic_cancel_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/maps/drawable-xxhdpi/ic_local_florist_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/image/drawable-xxhdpi/ic_music_note_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/image/drawable-xxhdpi/ic_filter_vintage_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/file/drawable-xxhdpi/ic_cloud_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/editor/drawable-xxhdpi/ic_bubble_chart_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/device/drawable-xxhdpi/ic_brightness_high_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/content/drawable-xxhdpi/ic_gesture_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/content/drawable-xxhdpi/ic_report_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/communication/drawable-xxhdpi/ic_call_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/av/drawable-xxhdpi/ic_videocam_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_visibility_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_store_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_thumb_up_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_android_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_stars_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_pan_tool_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_lock_outline_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_lightbulb_outline_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_language_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_fingerprint_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_favorite_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_favorite_border_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_card_giftcard_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_change_history_black_48dp.png",
                "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_done_black_48dp.png"));
    // A plain list read with randomElement, not through a ValueSource.
    List<String> currencyIconUrls = Arrays.asList(
        "https://raw.githubusercontent.com/google/material-design-icons/master/editor/drawable-xxhdpi/ic_monetization_on_black_48dp.png",
        "https://raw.githubusercontent.com/google/material-design-icons/master/editor/drawable-xxhdpi/ic_attach_money_black_48dp.png",
        "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_euro_symbol_black_48dp.png",
        "https://raw.githubusercontent.com/google/material-design-icons/master/action/drawable-xxhdpi/ic_copyright_black_48dp.png");

    // Two coin flips, which are the first draws for this seed.
    setReelOrder(buildReelOrder());

    ValueSource<Integer> lines = () -> lineOptions();
    setPaylines(pickRandoms(4, lines));


    // ---- Colors -----
    int primaryColorIndex = randomBelow(primaryColors.getValueList().size());

    // Used for both the secondary and the highlight color, so the two are always equal.
    int accentColorIndex = randomBelow(accentColors.getValueList().size());

    setPrimaryColor(getAt(primaryColorIndex, primaryColors));
    setSecondaryColor(getAt(accentColorIndex, accentColors));
    setHighlightColor(getAt(accentColorIndex, accentColors));
    // whiteColors has one entry, so these three colors are always equal, but each call still
    // advances the generator.
    setTextColor(pickRandom(whiteColors));
    setAccentColor(pickRandom(whiteColors));
    setBorderColor(pickRandom(whiteColors));
    setBackgroundColor(getAt(primaryColorIndex, backgroundColors));


    ValueSource<Integer> spinLengths = () -> spinLengthOptions();
    ValueSource<Integer> bonusValues =  () -> bonusValueOptions();

    ValueSource<String> buttonTexts = () -> spinLabels();
    ValueSource<Integer> spinSpeeds =  () -> speedOptions();

    setBonusValues(pickRandoms(4, bonusValues));
    setSpinSpeed(pickRandom(spinSpeeds));

    // Any primary color except one equal to the first primaryColors entry, which is parsed from
    // the same string, so one of the other four.
    setRowBackgroundColor(
        pickDifferentFrom(
            Color.parseColor("#00000000"),
            primaryColors));

    // The cell color is a backgroundColors entry that never equals the background color, which also came
    // from backgroundColors. For example, if the background is entry 2, the cell is entry 0, 1, 3 or 4.
    setCellColor(
        pickDifferentFrom(
            getBackgroundColor(),
            backgroundColors));

    setShapeMode(pickRandom(shapeOptions));

    // Draws both values again until spin length times reel count is at most 330. For example, 100
    // with 4 reels gives 400 and is drawn again, while 80 with 4 reels gives 320 and is kept.
    do {
      setSpinLength(pickRandom(spinLengths));
      setReelCount(3 + randomBelow(3)); // 3,4 or 5
    } while (getSpinLength() * getReelCount() > 330);

    setShowHeader(randomBelow(2) > 0);
    setItemHeight(pickRandom(() -> itemHeightOptions())); // 1, 2, 5 or 10

    setHeaderColor(pickRandom(accentColors));
    setCornerRadius(pickRandom(() -> cornerRadiusOptions()));

    setButtonText(pickRandom(buttonTexts));
    setTitleAdjective(pickRandom(() -> titleAdjectives()));
    setTitleName(pickRandom(() -> titleNames()));

    // Null in half the draws, as in currencyNames.
    setCurrencyName(pickRandom(() -> currencyNames()));
    setCurrencyIconUrl(randomElement(currencyIconUrls));

    // Three to five icons drawn with replacement. The count is drawn here, apart from reelCount.
    setIconUrls(sampleList(3 + randomBelow(3), iconUrls));

    // Must run after setCellColor. The label color is an accent color that differs from the cell
    // color and from the #FFD600 entry, so labels never use that entry. The int arguments are
    // boxed to Integer for the varargs.
    setLabelColor(pickExcluding(accentColors,
        getCellColor(),
        Color.parseColor("#FFD600")));

    // Each of these two flags is true with chance 1/2.
    setShowCounter(randomBelow(2) == 0);
    setReverseSpin(randomBelow(2) == 0);

    if (getReelCount() == 5) {
      // Five reels always use the shortest spin length
      setSpinLength(spinLengths.getValueList().get(0));
    }

  }

  /**
   * The setters store values as given, and a later regenerate overwrites them.
   */
  public void setReelOrder(List<Integer> reelOrder) {
    this.reelOrder = reelOrder;
  }

  public void setPaylines(List<Integer> paylines) {
    this.paylines = paylines;
  }

  public void setBonusValues(List<Integer> bonusValues) {
    this.bonusValues = bonusValues;
  }

  public void setIconUrls(List<String> iconUrls) {
    this.iconUrls = iconUrls;
  }

  public void setShowHeader(boolean showHeader) {
    this.showHeader = showHeader;
  }

  public void setShowCounter(boolean showCounter) {
    this.showCounter = showCounter;
  }

  public void setReverseSpin(boolean reverseSpin) {
    this.reverseSpin = reverseSpin;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public void setTitleAdjective(String titleAdjective) {
    this.titleAdjective = titleAdjective;
  }

  public void setTitleName(String titleName) {
    this.titleName = titleName;
  }

  public void setCurrencyName(String currencyName) {
    this.currencyName = currencyName;
  }

  public void setCurrencyIconUrl(String currencyIconUrl) {
    this.currencyIconUrl = currencyIconUrl;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public void setShapeMode(int shapeMode) {
    this.shapeMode = shapeMode;
  }

  public void setHighlightColor(int highlightColor) {
    this.highlightColor = highlightColor;
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void setPrimaryColor(int primaryColor) {
    this.primaryColor = primaryColor;
  }

  public void setAccentColor(int accentColor) {
    this.accentColor = accentColor;
  }

  public void setSecondaryColor(int secondaryColor) {
    this.secondaryColor = secondaryColor;
  }

  public void setSpinLength(int spinLength) {
    this.spinLength = spinLength;
  }

  public void setSpinSpeed(int spinSpeed) {
    this.spinSpeed = spinSpeed;
  }

  public void setItemHeight(int itemHeight) {
    this.itemHeight = itemHeight;
  }

  public void setHeaderColor(int headerColor) {
    this.headerColor = headerColor;
  }

  public void setCornerRadius(int cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  public void setRowBackgroundColor(int rowBackgroundColor) {
    this.rowBackgroundColor = rowBackgroundColor;
  }

  public void setCellColor(int cellColor) {
    this.cellColor = cellColor;
  }

  public void setLabelColor(int labelColor) {
    this.labelColor = labelColor;
  }

  public void setReelCount(int reelCount) {
    this.reelCount = reelCount;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public void setSeed(long seed) {
    this.seed = seed;
  }
}
