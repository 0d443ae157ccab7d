/*
 * Supplies fixed, ordered lists of Android drawable resource IDs, one list per picture group
 * (cake, doll, br and heart images), plus two string constants. Each static loader builds a fresh
 * ArrayList on every call, appends boxed IDs from the generated R class in ascending order of
 * numeric suffix, and returns it without keeping a reference. The loaders share no state and need
 * no call order, so a caller may sort, trim or extend its list without affecting any other
 * caller's result. Position follows the suffix: index n holds the image numbered n plus one, so
 * index 0 is always the first image of its group.
 */
package photo.corner.stylishnamemaker.com.AppContent.Utilities;

import java.util.ArrayList;

import photo.corner.stylishnamemaker.com.R;

/**
 * Has only static members and no instance fields, so every feature is reached through the class
 * itself and an instance adds nothing.
 */
public class FrameUtils {
    /**
     * A public static final String set from a literal is a compile-time constant, so Java copies
     * its value into each class that reads it; changing the text means recompiling those classes
     * as well.
     */
    public static final String Category = "Category";
    /**
     * Also a compile-time constant, and its text differs from Category, so any equals comparison
     * between the two strings comes out false.
     */
    public static final String Frame = "Frame";
    /**
     * Returns exactly 40 IDs, cake1 through cake40 in that order, so index i holds cake(i+1); for
     * example, index 9 yields R.drawable.cake10 and index 39 yields cake40. It never returns null
     * or an empty list.
     */
    public static ArrayList<Integer> loadCakes() {
        // A new list on each call means the caller owns the result outright; adding to or removing
        // from one returned list never shows up in the next call's list.
        ArrayList<Integer> croll = new ArrayList<>();
        // Integer.valueOf boxes the int constant generated for the drawable, since ArrayList holds
        // objects; a reference to a drawable that no longer exists in resources fails at compile
        // time, not at run time.
        croll.add(Integer.valueOf(R.drawable.cake1));
        croll.add(Integer.valueOf(R.drawable.cake2));
        croll.add(Integer.valueOf(R.drawable.cake3));
        croll.add(Integer.valueOf(R.drawable.cake4));
        croll.add(Integer.valueOf(R.drawable.cake5));
        croll.add(Integer.valueOf(R.drawable.cake6));
        croll.add(Integer.valueOf(R.drawable.cake7));
        croll.add(Integer.valueOf(R.drawable.cake8));
        croll.add(Integer.valueOf(R.drawable.cake9));
        croll.add(Integer.valueOf(R.drawable.cake10));
        croll.add(Integer.valueOf(R.drawable.cake11));
        croll.add(Integer.valueOf(R.drawable.cake12));
        croll.add(Integer.valueOf(R.drawable.cake13));
        croll.add(Integer.valueOf(R.drawable.cake14));
        croll.add(Integer.valueOf(R.drawable.cake15));
        croll.add(Integer.valueOf(R.drawable.cake16));
        croll.add(Integer.valueOf(R.drawable.cake17));
        croll.add(Integer.valueOf(R.drawable.cake18));
        croll.add(Integer.valueOf(R.drawable.cake19));
        croll.add(Integer.valueOf(R.drawable.cake20));
        croll.add(Integer.valueOf(R.drawable.cake21));
        croll.add(Integer.valueOf(R.drawable.cake22));
        croll.add(Integer.valueOf(R.drawable.cake23));
        croll.add(Integer.valueOf(R.drawable.cake24));
        croll.add(Integer.valueOf(R.drawable.cake25));
        croll.add(Integer.valueOf(R.drawable.cake26));
        croll.add(Integer.valueOf(R.drawable.cake27));
        croll.add(Integer.valueOf(R.drawable.cake28));
        croll.add(Integer.valueOf(R.drawable.cake29));
        croll.add(Integer.valueOf(R.drawable.cake30));
        croll.add(Integer.valueOf(R.drawable.cake31));
        croll.add(Integer.valueOf(R.drawable.cake32));
        croll.add(Integer.valueOf(R.drawable.cake33));
        croll.add(Integer.valueOf(R.drawable.cake34));
        croll.add(Integer.valueOf(R.drawable.cake35));
        croll.add(Integer.valueOf(R.drawable.cake36));
        croll.add(Integer.valueOf(R.drawable.cake37));
        croll.add(Integer.valueOf(R.drawable.cake38));
        croll.add(Integer.valueOf(R.drawable.cake39));
        // Last cake entry; nothing scans the resources, so a new cake image appears in the list
        // only once a line for it is added here.
        croll.add(Integer.valueOf(R.drawable.cake40));
        // The caller gets the list at size 40.
        return croll;
    }

    /**
     * Same pattern as loadCakes but with 25 entries, doll1 through doll25; valid indexes are 0 to
     * 24, and get(25) throws IndexOutOfBoundsException.
     */
    public static ArrayList<Integer> loadDolls() {
        // Fresh list per call, as in loadCakes, so results from separate calls are independent
        // objects.
        ArrayList<Integer> croll = new ArrayList<>();
        // First doll image, placed at index 0; each following line moves the index up by one.
        croll.add(Integer.valueOf(R.drawable.doll1));
        croll.add(Integer.valueOf(R.drawable.doll2));
        croll.add(Integer.valueOf(R.drawable.doll3));
        croll.add(Integer.valueOf(R.drawable.doll4));
        croll.add(Integer.valueOf(R.drawable.doll5));
        croll.add(Integer.valueOf(R.drawable.doll6));
        croll.add(Integer.valueOf(R.drawable.doll7));
        croll.add(Integer.valueOf(R.drawable.doll8));
        croll.add(Integer.valueOf(R.drawable.doll9));
        croll.add(Integer.valueOf(R.drawable.doll10));
        croll.add(Integer.valueOf(R.drawable.doll11));
        croll.add(Integer.valueOf(R.drawable.doll12));
        croll.add(Integer.valueOf(R.drawable.doll13));
        croll.add(Integer.valueOf(R.drawable.doll14));
        croll.add(Integer.valueOf(R.drawable.doll15));
        croll.add(Integer.valueOf(R.drawable.doll16));
        croll.add(Integer.valueOf(R.drawable.doll17));
        croll.add(Integer.valueOf(R.drawable.doll18));
        croll.add(Integer.valueOf(R.drawable.doll19));
        croll.add(Integer.valueOf(R.drawable.doll20));
        croll.add(Integer.valueOf(R.drawable.doll21));
        croll.add(Integer.valueOf(R.drawable.doll22));
        croll.add(Integer.valueOf(R.drawable.doll23));
        croll.add(Integer.valueOf(R.drawable.doll24));
        // Index 24, the last valid position in the doll list.
        croll.add(Integer.valueOf(R.drawable.doll25));
        return croll;
    }

    /**
     * Longest loader, with 151 IDs named br1 through br151, so size() is 151 and the last valid
     * index, 150, holds br151.
     */
    public static ArrayList<Integer> loadBracelates() {
        ArrayList<Integer> croll = new ArrayList<>();
        // Order is by numeric value, not by text: br2 follows br1 here, whereas a string sort of
        // the names would put br10 before br2, so a caller showing the list as returned sees
        // images in suffix order.
        croll.add(Integer.valueOf(R.drawable.br1));
        croll.add(Integer.valueOf(R.drawable.br2));
        croll.add(Integer.valueOf(R.drawable.br3));
        croll.add(Integer.valueOf(R.drawable.br4));
        croll.add(Integer.valueOf(R.drawable.br5));
        croll.add(Integer.valueOf(R.drawable.br6));
        croll.add(Integer.valueOf(R.drawable.br7));
        croll.add(Integer.valueOf(R.drawable.br8));
        croll.add(Integer.valueOf(R.drawable.br9));
        croll.add(Integer.valueOf(R.drawable.br10));
        croll.add(Integer.valueOf(R.drawable.br11));
        croll.add(Integer.valueOf(R.drawable.br12));
        croll.add(Integer.valueOf(R.drawable.br13));
        croll.add(Integer.valueOf(R.drawable.br14));
        croll.add(Integer.valueOf(R.drawable.br15));
        croll.add(Integer.valueOf(R.drawable.br16));
        croll.add(Integer.valueOf(R.drawable.br17));
        croll.add(Integer.valueOf(R.drawable.br18));
        croll.add(Integer.valueOf(R.drawable.br19));
        croll.add(Integer.valueOf(R.drawable.br20));
        croll.add(Integer.valueOf(R.drawable.br21));
        croll.add(Integer.valueOf(R.drawable.br22));
        croll.add(Integer.valueOf(R.drawable.br23));
        croll.add(Integer.valueOf(R.drawable.br24));
        croll.add(Integer.valueOf(R.drawable.br25));
        croll.add(Integer.valueOf(R.drawable.br26));
        croll.add(Integer.valueOf(R.drawable.br27));
        croll.add(Integer.valueOf(R.drawable.br28));
        croll.add(Integer.valueOf(R.drawable.br29));
        croll.add(Integer.valueOf(R.drawable.br30));
        croll.add(Integer.valueOf(R.drawable.br31));
        croll.add(Integer.valueOf(R.drawable.br32));
        croll.add(Integer.valueOf(R.drawable.br33));
        croll.add(Integer.valueOf(R.drawable.br34));
        croll.add(Integer.valueOf(R.drawable.br35));
        croll.add(Integer.valueOf(R.drawable.br36));
        croll.add(Integer.valueOf(R.drawable.br37));
        croll.add(Integer.valueOf(R.drawable.br38));
        croll.add(Integer.valueOf(R.drawable.br39));
        croll.add(Integer.valueOf(R.drawable.br40));
        croll.add(Integer.valueOf(R.drawable.br41));
        croll.add(Integer.valueOf(R.drawable.br42));
        croll.add(Integer.valueOf(R.drawable.br43));
        croll.add(Integer.valueOf(R.drawable.br44));
        croll.add(Integer.valueOf(R.drawable.br45));
        croll.add(Integer.valueOf(R.drawable.br46));
        croll.add(Integer.valueOf(R.drawable.br47));
        croll.add(Integer.valueOf(R.drawable.br48));
        croll.add(Integer.valueOf(R.drawable.br49));
        // Index 49 holds br50; throughout this method entry n sits at index n minus one, which is
        // what the caller's position arithmetic has to match.
        croll.add(Integer.valueOf(R.drawable.br50));
        croll.add(Integer.valueOf(R.drawable.br51));
        croll.add(Integer.valueOf(R.drawable.br52));
        croll.add(Integer.valueOf(R.drawable.br53));
        croll.add(Integer.valueOf(R.drawable.br54));
        croll.add(Integer.valueOf(R.drawable.br55));
        croll.add(Integer.valueOf(R.drawable.br56));
        croll.add(Integer.valueOf(R.drawable.br57));
        croll.add(Integer.valueOf(R.drawable.br58));
        croll.add(Integer.valueOf(R.drawable.br59));
        croll.add(Integer.valueOf(R.drawable.br60));
        croll.add(Integer.valueOf(R.drawable.br61));
        croll.add(Integer.valueOf(R.drawable.br62));
        croll.add(Integer.valueOf(R.drawable.br63));
        croll.add(Integer.valueOf(R.drawable.br64));
        croll.add(Integer.valueOf(R.drawable.br65));
        croll.add(Integer.valueOf(R.drawable.br66));
        croll.add(Integer.valueOf(R.drawable.br67));
        croll.add(Integer.valueOf(R.drawable.br68));
        croll.add(Integer.valueOf(R.drawable.br69));
        croll.add(Integer.valueOf(R.drawable.br70));
        croll.add(Integer.valueOf(R.drawable.br71));
        croll.add(Integer.valueOf(R.drawable.br72));
        croll.add(Integer.valueOf(R.drawable.br73));
        croll.add(Integer.valueOf(R.drawable.br74));
        croll.add(Integer.valueOf(R.drawable.br75));
        croll.add(Integer.valueOf(R.drawable.br76));
        croll.add(Integer.valueOf(R.drawable.br77));
        croll.add(Integer.valueOf(R.drawable.br78));
        croll.add(Integer.valueOf(R.drawable.br79));
        croll.add(Integer.valueOf(R.drawable.br80));
        croll.add(Integer.valueOf(R.drawable.br81));
        croll.add(Integer.valueOf(R.drawable.br82));
        croll.add(Integer.valueOf(R.drawable.br83));
        croll.add(Integer.valueOf(R.drawable.br84));
        croll.add(Integer.valueOf(R.drawable.br85));
        croll.add(Integer.valueOf(R.drawable.br86));
        croll.add(Integer.valueOf(R.drawable.br87));
        croll.add(Integer.valueOf(R.drawable.br88));
        croll.add(Integer.valueOf(R.drawable.br89));
        croll.add(Integer.valueOf(R.drawable.br90));
        croll.add(Integer.valueOf(R.drawable.br91));
        croll.add(Integer.valueOf(R.drawable.br92));
        croll.add(Integer.valueOf(R.drawable.br93));
        croll.add(Integer.valueOf(R.drawable.br94));
        croll.add(Integer.valueOf(R.drawable.br95));
        croll.add(Integer.valueOf(R.drawable.br96));
        croll.add(Integer.valueOf(R.drawable.br97));
        croll.add(Integer.valueOf(R.drawable.br98));
        croll.add(Integer.valueOf(R.drawable.br99));
        // From br100 on the suffix has three digits, yet the order still follows value, so br100
        // sits at index 99 directly after br99.
        croll.add(Integer.valueOf(R.drawable.br100));
        croll.add(Integer.valueOf(R.drawable.br101));
        croll.add(Integer.valueOf(R.drawable.br102));
        croll.add(Integer.valueOf(R.drawable.br103));
        croll.add(Integer.valueOf(R.drawable.br104));
        croll.add(Integer.valueOf(R.drawable.br105));
        croll.add(Integer.valueOf(R.drawable.br106));
        croll.add(Integer.valueOf(R.drawable.br107));
        croll.add(Integer.valueOf(R.drawable.br108));
        croll.add(Integer.valueOf(R.drawable.br109));
        croll.add(Integer.valueOf(R.drawable.br110));
        croll.add(Integer.valueOf(R.drawable.br111));
        croll.add(Integer.valueOf(R.drawable.br112));
        croll.add(Integer.valueOf(R.drawable.br113));
        croll.add(Integer.valueOf(R.drawable.br114));
        croll.add(Integer.valueOf(R.drawable.br115));
        croll.add(Integer.valueOf(R.drawable.br116));
        croll.add(Integer.valueOf(R.drawable.br117));
        croll.add(Integer.valueOf(R.drawable.br118));
        croll.add(Integer.valueOf(R.drawable.br119));
        croll.add(Integer.valueOf(R.drawable.br120));
        croll.add(Integer.valueOf(R.drawable.br121));
        croll.add(Integer.valueOf(R.drawable.br122));
        croll.add(Integer.valueOf(R.drawable.br123));
        croll.add(Integer.valueOf(R.drawable.br124));
        croll.add(Integer.valueOf(R.drawable.br125));
        croll.add(Integer.valueOf(R.drawable.br126));
        croll.add(Integer.valueOf(R.drawable.br127));
        croll.add(Integer.valueOf(R.drawable.br128));
        croll.add(Integer.valueOf(R.drawable.br129));
        croll.add(Integer.valueOf(R.drawable.br130));
        croll.add(Integer.valueOf(R.drawable.br131));
        croll.add(Integer.valueOf(R.drawable.br132));
        croll.add(Integer.valueOf(R.drawable.br133));
        croll.add(Integer.valueOf(R.drawable.br134));
        croll.add(Integer.valueOf(R.drawable.br135));
        croll.add(Integer.valueOf(R.drawable.br136));
        croll.add(Integer.valueOf(R.drawable.br137));
        croll.add(Integer.valueOf(R.drawable.br138));
        croll.add(Integer.valueOf(R.drawable.br139));
        croll.add(Integer.valueOf(R.drawable.br140));
        croll.add(Integer.valueOf(R.drawable.br141));
        croll.add(Integer.valueOf(R.drawable.br142));
        croll.add(Integer.valueOf(R.drawable.br143));
        croll.add(Integer.valueOf(R.drawable.br144));
        croll.add(Integer.valueOf(R.drawable.br145));
        croll.add(Integer.valueOf(R.drawable.br146));
        croll.add(Integer.valueOf(R.drawable.br147));
        croll.add(Integer.valueOf(R.drawable.br148));
        croll.add(Integer.valueOf(R.drawable.br149));
        // Index 149, the second-to-last entry.
        croll.add(Integer.valueOf(R.drawable.br150));
        // Index 150, the final entry and the highest valid index for this list.
        croll.add(Integer.valueOf(R.drawable.br151));
        // Returns all 151 entries; each line names a different resource, so no ID repeats, though
        // nothing here checks for duplicates.
        return croll;
    }

    /**
     * Returns 44 IDs, heart1 through heart44 in order; valid indexes run from 0 to 43, and as with
     * the other loaders every call builds and returns a separate list.
     */
    public static ArrayList<Integer> loadHearts() {
        // New list per call, so callers holding older heart lists keep them unchanged.
        ArrayList<Integer> croll = new ArrayList<>();
        // First heart image at index 0; a caller that picks index 5 receives heart6.
        croll.add(Integer.valueOf(R.drawable.heart1));
        croll.add(Integer.valueOf(R.drawable.heart2));
        croll.add(Integer.valueOf(R.drawable.heart3));
        croll.add(Integer.valueOf(R.drawable.heart4));
        croll.add(Integer.valueOf(R.drawable.heart5));
        croll.add(Integer.valueOf(R.drawable.heart6));
        croll.add(Integer.valueOf(R.drawable.heart7));
        croll.add(Integer.valueOf(R.drawable.heart8));
        croll.add(Integer.valueOf(R.drawable.heart9));
        croll.add(Integer.valueOf(R.drawable.heart10));
        croll.add(Integer.valueOf(R.drawable.heart11));
        croll.add(Integer.valueOf(R.drawable.heart12));
        croll.add(Integer.valueOf(R.drawable.heart13));
        croll.add(Integer.valueOf(R.drawable.heart14));
        croll.add(Integer.valueOf(R.drawable.heart15));
        croll.add(Integer.valueOf(R.drawable.heart16));
        croll.add(Integer.valueOf(R.drawable.heart17));
        croll.add(Integer.valueOf(R.drawable.heart18));
        croll.add(Integer.valueOf(R.drawable.heart19));
        croll.add(Integer.valueOf(R.drawable.heart20));
        croll.add(Integer.valueOf(R.drawable.heart21));
        croll.add(Integer.valueOf(R.drawable.heart22));
        croll.add(Integer.valueOf(R.drawable.heart23));
        croll.add(Integer.valueOf(R.drawable.heart24));
        croll.add(Integer.valueOf(R.drawable.heart25));
        croll.add(Integer.valueOf(R.drawable.heart26));
        croll.add(Integer.valueOf(R.drawable.heart27));
        croll.add(Integer.valueOf(R.drawable.heart28));
        croll.add(Integer.valueOf(R.drawable.heart29));
        croll.add(Integer.valueOf(R.drawable.heart30));
        croll.add(Integer.valueOf(R.drawable.heart31));
        croll.add(Integer.valueOf(R.drawable.heart32));
        croll.add(Integer.valueOf(R.drawable.heart33));
        croll.add(Integer.valueOf(R.drawable.heart34));
        croll.add(Integer.valueOf(R.drawable.heart35));
        croll.add(Integer.valueOf(R.drawable.heart36));
        croll.add(Integer.valueOf(R.drawable.heart37));
        croll.add(Integer.valueOf(R.drawable.heart38));
        croll.add(Integer.valueOf(R.drawable.heart39));
        croll.add(Integer.valueOf(R.drawable.heart40));
        croll.add(Integer.valueOf(R.drawable.heart41));
        croll.add(Integer.valueOf(R.drawable.heart42));
        croll.add(Integer.valueOf(R.drawable.heart43));
        // Index 43, the last heart entry; adding heart45 to resources alone does not extend this
        // list.
        croll.add(Integer.valueOf(R.drawable.heart44));
        // The caller gets the list at size 44.
        return croll;
    }
}
