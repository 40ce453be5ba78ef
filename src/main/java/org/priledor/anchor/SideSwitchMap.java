/*
 * Builds a table that gives each anchor side a fixed switch case number from 1 to 7, and fills it
 * once when the class loads.
 */
package org.priledor.anchor;

import c.ab;

@ab(abN = 3, abO = {1, 1, 5}, abP = {1, 0, 1})
public final class SideSwitchMap {
    // Maps each side's ordinal to the case index used by switch statements over sides.
    public static final int[] sideMap = new int[ConstraintAnchor.Side.values().length];

    static {
        // Any side not assigned below keeps the array default 0, so lookups for it match no
        // numbered case; LEFT, for example, yields 1.
        sideMap[ConstraintAnchor.Side.LEFT.ordinal()] = 1;
        sideMap[ConstraintAnchor.Side.RIGHT.ordinal()] = 2;
        sideMap[ConstraintAnchor.Side.TOP.ordinal()] = 3;
        sideMap[ConstraintAnchor.Side.BOTTOM.ordinal()] = 4;
        sideMap[ConstraintAnchor.Side.BASELINE.ordinal()] = 5;
        sideMap[ConstraintAnchor.Side.START.ordinal()] = 6;
        sideMap[ConstraintAnchor.Side.END.ordinal()] = 7;
    }
}
