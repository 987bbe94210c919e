/*
 * Groups independent static helpers: parsing SVG-style path strings into PathDataNode arrays and
 * Paths, comparing and deep-copying those arrays, deleting and walking file trees, returning
 * styled alphabet tables and their display names, resolving theme attributes into integers and
 * motion-easing interpolators, converting dp to pixels, and gating ad debug logging on device
 * settings. The path helpers form one chain: createPath calls parsePathData, which splits the
 * string into segments and builds each node through copyOfFloats and newPathDataNode.
 * resolveMotionEasing reaches that chain for path(...) easings, and reaches parseControlPoint for
 * cubic-bezier(...) easings. No fields are declared, so calls share no state of their own;
 * updateAdDebugLogging reads Ud.c under the Ud.b lock. enqueue is the one instance method, and it
 * depends on the instance also being a WorkManager.
 */
package app.util;

import ads.AdDebugLogUpdater;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.graphics.PathParser;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.facebook.common.file.FileTreeVisitor;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Vw;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.p8;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Static helpers for path strings, files, styled alphabets, theme attributes and motion easing;
 * the class is abstract, and its one instance method, enqueue, only works when the instance is a
 * WorkManager.
 */
public abstract class CommonUtils {
    /**
     * Returns true when both arrays have the same length and, entry by entry, the same mType and the
     * same length of mParams.
     */
    public static boolean isSamePathData(PathParser.PathDataNode[] pathDataA, PathParser.PathDataNode[] pathDataB) {
        // A null on either side gives false, even when both are null. Arrays of different lengths
        // give false without any entry being examined.
        if (pathDataA == null || pathDataB == null || pathDataA.length != pathDataB.length) {
            return false;
        }
        // Entries are compared pairwise by index, so the same commands in another order differ:
        // {M, L} against {L, M} returns false at i = 0.
        for (int i = 0; i < pathDataA.length; i++) {
            // Only mType and the length of mParams are compared; the contents of mParams are not, so "M0,0" and
            // "M5,5" count as the same.
            if (pathDataA[i].mType != pathDataB[i].mType || pathDataA[i].mParams.length != pathDataB[i].mParams.length) {
                return false;
            }
        }
        // Two empty arrays reach this line and count as the same.
        return true;
    }

    /**
     * Checks only the first size entries, and throws at the first null it meets; entries at or
     * past size are never looked at. A size of 0 checks nothing, and a size larger than arr.length
     * throws ArrayIndexOutOfBoundsException at index arr.length when no earlier null is found.
     */
    public static void checkNotNullElements(int size, Object[] arr) {
        for (int i = 0; i < size; i++) {
            if (arr[i] == null) {
                // The message names the first null index found, so {a, null, null} with size 3
                // gives "at index 1". The 20 passed to StringBuilder is only its starting
                // capacity.
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
    }

    /**
     * Returns a new array of length size that holds the first min(size, arr.length) values of arr,
     * padded with zeros. For example {1, 2, 3} with size 5 gives {1, 2, 3, 0, 0}, and with size 2
     * gives {1, 2}. A null arr throws NullPointerException when its length is read.
     */
    public static float[] copyOfFloats(float[] arr, int size) {
        if (size >= 0) {
            int length = arr.length;
            if (length >= 0) {
                float[] copy = new float[size];
                // Math.min keeps the copy inside both arrays, so a shorter source is never read
                // past its end and a shorter target is never overrun.
                System.arraycopy(arr, 0, copy, 0, Math.min(size, length));
                return copy;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        // A negative size is rejected here with IllegalArgumentException, before new float[size]
        // could throw NegativeArraySizeException.
        throw new IllegalArgumentException();
    }

    /**
     * Splits a path string into one PathDataNode per command letter with its numeric arguments, so
     * "M10,20L30-5z" gives ('M', {10, 20}), ('L', {30, -5}) and ('z', {}). An empty string gives
     * an empty array; a null string throws NullPointerException.
     */
    public static PathParser.PathDataNode[] parsePathData(String pathData) {
        // Nodes are appended in the order their segments appear in the string and are turned into
        // an array only at the end.
        ArrayList<PathParser.PathDataNode> arrayList = new ArrayList<>();
        // Position 0 is taken as the start of the first segment, whatever character it holds, so
        // the scan for the next command letter starts at 1.
        int end = 1;
        int start = 0;
        // Each pass cuts one segment [start, end) that runs up to the next command letter. The
        // loop's end++ then moves past the letter just found, so the next inner scan begins after
        // it. For "M1L2", the first pass stops at end = 2 ('L'), emits "M1", and sets start = 2;
        // end++ makes end 3.
        for (; end < pathData.length(); end++) {
            // Advance to the next command letter; 'e'/'E' belong to exponents
            for (; end < pathData.length(); end++) {
                char cCharAt = pathData.charAt(end);
                // (c - 90) * (c - 65) <= 0 holds exactly when c lies between 'A' (65) and 'Z'
                // (90), because the two factors then have opposite signs or one is zero. The
                // second product does the same for 'a' (97) to 'z' (122). Excluding 'e' and 'E'
                // keeps an exponent such as "1e5" inside its number rather than starting a
                // segment.
                if (((cCharAt - 90) * (cCharAt - 65) <= 0 || (cCharAt - 122) * (cCharAt - 97) <= 0) && cCharAt != 'e'
                        && cCharAt != 'E') {
                    break;
                }
            }
            // trim drops whitespace around the segment, so "M 10 20 " becomes "M 10 20". A segment
            // made only of whitespace becomes empty and is skipped by the check below.
            String str = pathData.substring(start, end).trim();
            if (!str.isEmpty()) {
                float[] params;
                // A close command takes no arguments, so anything after z or Z in the same segment
                // is ignored: a segment "z5" gives ('z', {}).
                if (str.charAt(0) != 'z' && str.charAt(0) != 'Z') {
                    try {
                        // The segment length is an upper bound on how many numbers it can hold,
                        // since the letter takes one character and each number at least one more.
                        // The unused tail is cut off by copyOfFloats at the end.
                        float[] values = new float[str.length()];
                        int length = str.length();
                        // Starting at 1 skips the command letter at index 0.
                        int valueStart = 1;
                        int count = 0;
                        // Each pass reads one number that starts at valueStart, and leaves
                        // valueEnd on the character that ended it, or on the segment length.
                        while (valueStart < length) {
                            int valueEnd = valueStart;
                            // These flags describe only the number being read, so they are reset
                            // for each one.
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean foundEnd = false;
                            boolean nextStartsHere = false;
                            for (; valueEnd < str.length(); valueEnd++) {
                                char c = str.charAt(valueEnd);
                                // A space ends the number and is consumed, so "10 20" gives two
                                // values.
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                // A comma ends the number and, like a space, is
                                                // skipped over when the next number starts.
                                                afterExponent = false;
                                                foundEnd = true;
                                                break;
                                            case '-':
                                                // A minus sign starts a new number unless it follows an exponent
                                                if (valueEnd != valueStart && !afterExponent) {
                                                    foundEnd = true;
                                                    nextStartsHere = true;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                // A second dot starts a new number
                                                if (!seenDot) {
                                                    seenDot = true;
                                                } else {
                                                    foundEnd = true;
                                                    nextStartsHere = true;
                                                }
                                                afterExponent = false;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        // Marks that an exponent letter was just seen, so a minus
                                        // right after it stays in the same number.
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    foundEnd = true;
                                }
                                if (foundEnd) {
                                    break;
                                }
                            }
                            // Two separators in a row, such as ", " or a trailing comma, give an
                            // empty range here; it is skipped rather than parsed.
                            if (valueStart < valueEnd) {
                                values[count] = Float.parseFloat(str.substring(valueStart, valueEnd));
                                count++;
                            }
                            // When a minus or a second dot ended the number, it is the first
                            // character of the next number, so the next read restarts on it.
                            // Otherwise the comma or space is stepped over. In both cases
                            // valueStart moves forward, so the loop always ends.
                            valueStart = nextStartsHere ? valueEnd : valueEnd + 1;
                        }
                        // Cuts the oversized buffer down to the count of numbers actually read.
                        params = copyOfFloats(values, count);
                    } catch (NumberFormatException e) {
                        // Wraps the parse failure with the whole segment text. For "L-,5", the
                        // lone "-" fails Float.parseFloat and the message reads error in parsing
                        // "L-,5".
                        throw new RuntimeException("error in parsing \"" + str + "\"", e);
                    }
                } else {
                    params = new float[0];
                }
                // The node type is the first character of the trimmed segment, so its case, and
                // with it whether the command is absolute or relative, is kept.
                arrayList.add(newPathDataNode(str.charAt(0), params));
            }
            // The next segment begins at the letter the inner scan stopped on.
            start = end;
        }
        // A last segment that is a single letter is never emitted inside the loop, because end++
        // takes end past the string. This adds it: the trailing 'z' in "M10,20z", or the whole of
        // "z". For an empty string, start < length fails and the result is an empty array.
        if (end - start == 1 && start < pathData.length()) {
            arrayList.add(newPathDataNode(pathData.charAt(start), new float[0]));
        }
        // Passing a zero-length array lets toArray allocate a result of the exact size.
        return arrayList.toArray(new PathParser.PathDataNode[0]);
    }

    /**
     * PathDataNode has no public constructor; a parsed one-command path gives a node whose public
     * type and parameters are then set.
     */
    private static PathParser.PathDataNode newPathDataNode(char type, float[] params) {
        // The node parsed from "z" serves only as a fresh instance; its type and parameters are
        // replaced on the next two lines, so its parsed contents never reach the caller.
        PathParser.PathDataNode node = PathParser.createNodesFromPathData("z")[0];
        node.mType = type;
        node.mParams = params;
        return node;
    }

    /**
     * Builds an android.graphics.Path from a path string through parsePathData and PathDataNode.nodesToPath.
     */
    public static Path createPath(String pathString) {
        Path path = new Path();
        // Parsing runs outside the try, so a failure from parsePathData keeps its own segment
        // message and is not wrapped a second time.
        PathParser.PathDataNode[] pathDataFromString = parsePathData(pathString);
        try {
            // Only a RuntimeException from nodesToPath is wrapped, with the full path string in the
            // message.
            PathParser.PathDataNode.nodesToPath(pathDataFromString, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(pathString), e);
        }
    }

    /**
     * Returns a new array the same length as source, with each entry copied as by PathDataNode's
     * single-argument constructor; a null source throws NullPointerException.
     */
    public static PathParser.PathDataNode[] deepCopyPathData(PathParser.PathDataNode[] source) {
        // The copy has the same length as source. A null entry in source throws
        // NullPointerException when its mType is read below.
        PathParser.PathDataNode[] copies = new PathParser.PathDataNode[source.length];
        for (int i = 0; i < source.length; i++) {
            // copyOfFloats with the full length gives a new parameter array, so later edits to a
            // copy's mParams do not reach the source node, and the reverse.
            copies[i] = newPathDataNode(source[i].mType, copyOfFloats(source[i].mParams, source[i].mParams.length));
        }
        return copies;
    }

    /**
     * Deletes a directory's contents before the directory, because File.delete removes only empty
     * directories. Results of the child deletions are ignored, so the return value says only
     * whether the top-level file itself was removed. A plain file goes straight to delete, and a
     * path that does not exist returns false.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when a directory cannot be listed. The children are then
            // skipped, and delete is still tried on the directory, which fails if it is not empty.
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Looks up the NavController for view through Navigation.findNavController, and never returns null.
     */
    public static final NavController findNavController(View view) {
        NavController navController = Navigation.findNavController(view);
        // A null lookup result becomes an IllegalStateException whose message includes the view's
        // toString, so callers get either a controller or an exception.
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    /**
     * Returns, for variant 0 to 34, a table indexed by letter position, A at 0 through Z at 25;
     * any other variant falls through to the plain A to Z table. Below API 26, every variant
     * yields an empty array, so callers must handle length 0. Cases 13 and 18 return 27 entries
     * instead of 26. The variant numbers line up with the names from getFontNames.
     */
    public static String[] getUpperAlphabetVariant(int variant) {
        // API level 26 gates every table, so a device below that level gets an empty array for
        // every variant.
        if (Build.VERSION.SDK_INT >= 26) {
            switch (variant) {
                case 0:
                    // Case 0 returns the same 26 plain capitals as the default branch.
                    return new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
                            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
                case 1:
                    return new String[]{"\ud835\udc00", "\ud835\udc01", "\ud835\udc02", "\ud835\udc03", "\ud835\udc04",
                            "\ud835\udc05", "\ud835\udc06", "\ud835\udc07", "\ud835\udc08", "\ud835\udc09",
                            "\ud835\udc0a", "\ud835\udc0b", "\ud835\udc0c", "\ud835\udc0d", "\ud835\udc0e",
                            "\ud835\udc0f", "\ud835\udc10", "\ud835\udc11", "\ud835\udc12", "\ud835\udc13",
                            "\ud835\udc14", "\ud835\udc15", "\ud835\udc16", "\ud835\udc17", "\ud835\udc18",
                            "\ud835\udc19"};
                case 2:
                    return new String[]{"\ud835\udc9c", "\u212c", "\ud835\udc9e", "\ud835\udc9f", "\u2130", "\u2131",
                            "\ud835\udca2", "\u210b", "\u2110", "\ud835\udca5", "\ud835\udca6", "\u2112", "\u2133",
                            "\ud835\udca9", "\ud835\udcaa", "\ud835\udcab", "\ud835\udcac", "\u211b", "\ud835\udcae",
                            "\ud835\udcaf", "\ud835\udcb0", "\ud835\udcb1", "\ud835\udcb2", "\ud835\udcb3",
                            "\ud835\udcb4", "\ud835\udcb5"};
                case 3:
                    return new String[]{"\ud835\udd04", "\ud835\udd05", "\u212d", "\ud835\udd07", "\ud835\udd08",
                            "\ud835\udd09", "\ud835\udd0a", "\u210c", "\u2111", "\ud835\udd0d", "\ud835\udd0e",
                            "\ud835\udd0f", "\ud835\udd10", "\ud835\udd11", "\ud835\udd12", "\ud835\udd13",
                            "\ud835\udd14", "\u211c", "\ud835\udd16", "\ud835\udd17", "\ud835\udd18", "\ud835\udd19",
                            "\ud835\udd1a", "\ud835\udd1b", "\ud835\udd1c", "\u2128"};
                case 4:
                    return new String[]{"\ud835\udd38", "\ud835\udd39", "\u2102", "\ud835\udd3b", "\ud835\udd3c",
                            "\ud835\udd3d", "\ud835\udd3e", "\u210d", "\ud835\udd40", "\ud835\udd41", "\ud835\udd42",
                            "\ud835\udd43", "\ud835\udd44", "\u2115", "\ud835\udd46", "\u2119", "\u211a", "\u211d",
                            "\ud835\udd4a", "\ud835\udd4b", "\ud835\udd4c", "\ud835\udd4d", "\ud835\udd4e",
                            "\ud835\udd4f", "\ud835\udd50", "\u2124"};
                case 5:
                    return new String[]{"\u20b3", "\u0e3f", "\u20b5", "\u0110", "\u0246", "\u20a3", "\u20b2", "\u2c67",
                            "\u0142", "J", "\u20ad", "\u2c60", "M", "\u20a6", "\u00d8", "\u20b1", "Q", "\u2c64",
                            "\u20b4", "\u20ae", "\u0244", "V", "\u20a9", "\u04fe", "\u024e", "\u2c6b"};
                case 6:
                    return new String[]{"\ud835\udcd0", "\ud835\udcd1", "\ud835\udcd2", "\ud835\udcd3", "\ud835\udcd4",
                            "\ud835\udcd5", "\ud835\udcd6", "\ud835\udcd7", "\ud835\udcd8", "\ud835\udcd9",
                            "\ud835\udcda", "\ud835\udcdb", "\ud835\udcdc", "\ud835\udcdd", "\ud835\udcde",
                            "\ud835\udcdf", "\ud835\udce0", "\ud835\udce1", "\ud835\udce2", "\ud835\udce3",
                            "\ud835\udce4", "\ud835\udce5", "\ud835\udce6", "\ud835\udce7", "\ud835\udce8",
                            "\ud835\udce9"};
                case 7:
                    return new String[]{"\ud83c\udd50", "\ud83c\udd51", "\ud83c\udd52", "\ud83c\udd53", "\ud83c\udd54",
                            "\ud83c\udd55", "\ud83c\udd56", "\ud83c\udd57", "\ud83c\udd58", "\ud83c\udd59",
                            "\ud83c\udd5a", "\ud83c\udd5b", "\ud83c\udd5c", "\ud83c\udd5d", "\ud83c\udd5e",
                            "\ud83c\udd5f", "\ud83c\udd60", "\ud83c\udd61", "\ud83c\udd62", "\ud83c\udd63",
                            "\ud83c\udd64", "\ud83c\udd65", "\ud83c\udd66", "\ud83c\udd67", "\ud83c\udd68",
                            "\ud83c\udd69"};
                case 8:
                    return new String[]{"\ua4f5", "\ua4ed", "\ua4f6", "\ua4f7", "\ua4f8", "\ua4f9", "\ua4fa", "\ua4fb",
                            "\ua4fc", "\ua4fd", "\ua4fe", "\ua4ff", "\ua500", "\ua501", "\ua502", "\ua503", "\ua504",
                            "\ua505", "\ua506", "\ua507", "\ua508", "\ua509", "\ua50a", "\ua50b", "\ua50d", "\ua50e"};
                case 9:
                    return new String[]{"\ud835\ude70", "\ud835\ude71", "\ud835\ude72", "\ud835\ude73", "\ud835\ude74",
                            "\ud835\ude75", "\ud835\ude76", "\ud835\ude77", "\ud835\ude78", "\ud835\ude79",
                            "\ud835\ude7a", "\ud835\ude7b", "\ud835\ude7c", "\ud835\ude7d", "\ud835\ude7e",
                            "\ud835\ude7f", "\ud835\ude80", "\ud835\ude81", "\ud835\ude82", "\ud835\ude83",
                            "\ud835\ude84", "\ud835\ude85", "\ud835\ude86", "\ud835\ude87", "\ud835\ude88",
                            "\ud835\ude89"};
                case 10:
                    return new String[]{"\u2c6f", "\u0510", "\u2183", "\u15e1", "\u018e", "\u2132", "\u2141", "H", "I",
                            "\u017f", "\u029e", "\u2143", "M", "N", "O", "\u0500", "\u1ff8", "\u1d1a", "S", "\u22a5",
                            "\u2229", "\u039b", "W", "X", "\u2144", "Z"};
                case 11:
                    // Cases 11, 12, 14 to 17, 19, 20, 23, 25 and 27 build every entry as the plain
                    // capital followed by one suffix that is the same for all 26 entries of that
                    // case.
                    return new String[]{"A\u035f", "B\u035f", "C\u035f", "D\u035f", "E\u035f", "F\u035f", "G\u035f",
                            "H\u035f", "I\u035f", "J\u035f", "K\u035f", "L\u035f", "M\u035f", "N\u035f", "O\u035f",
                            "P\u035f", "Q\u035f", "R\u035f", "S\u035f", "T\u035f", "U\u035f", "V\u035f", "W\u035f",
                            "X\u035f", "Y\u035f", "Z\u035f"};
                case 12:
                    return new String[]{"A\u035c\u0361", "B\u035c\u0361", "C\u035c\u0361", "D\u035c\u0361",
                            "E\u035c\u0361", "F\u035c\u0361", "G\u035c\u0361", "H\u035c\u0361", "I\u035c\u0361",
                            "J\u035c\u0361", "K\u035c\u0361", "L\u035c\u0361", "M\u035c\u0361", "N\u035c\u0361",
                            "O\u035c\u0361", "P\u035c\u0361", "Q\u035c\u0361", "R\u035c\u0361", "S\u035c\u0361",
                            "T\u035c\u0361", "U\u035c\u0361", "V\u035c\u0361", "W\u035c\u0361", "X\u035c\u0361",
                            "Y\u035c\u0361", "Z\u035c\u0361"};
                case 13:
                    // Case 13 holds 27 entries, and its last one is two characters long. Letters A
                    // to Z still map to indexes 0 to 25, so the extra entry is reached only by
                    // index 26.
                    return new String[]{"\u5342", "\u4e43", "\u531a", "\u15ea", "\u4e47", "\u5343", "\u161c", "\u5344",
                            "|", "\uff8c", "\u049c", "\u3125", "\u722a", "\u51e0", "\u3116", "\u5369", "\u04a8",
                            "\u5c3a", "\u4e02", "\u3112", "\u3129", "\u142f", "\u5c71", "\u4e42", "\u311a", "\u4e59",
                            "\u51e0\u0303"};
                case 14:
                    return new String[]{"A\u0337", "B\u0337", "C\u0337", "D\u0337", "E\u0337", "F\u0337", "G\u0337",
                            "H\u0337", "I\u0337", "J\u0337", "K\u0337", "L\u0337", "M\u0337", "N\u0337", "O\u0337",
                            "P\u0337", "Q\u0337", "R\u0337", "S\u0337", "T\u0337", "U\u0337", "V\u0337", "W\u0337",
                            "X\u0337", "Y\u0337", "Z\u0337"};
                case 15:
                    return new String[]{"A\u034e", "B\u034e", "C\u034e", "D\u034e", "E\u034e", "F\u034e", "G\u034e",
                            "H\u034e", "I\u034e", "J\u034e", "K\u034e", "L\u034e", "M\u034e", "N\u034e", "O\u034e",
                            "P\u034e", "Q\u034e", "R\u034e", "S\u034e", "T\u034e", "U\u034e", "V\u034e", "W\u034e",
                            "X\u034e", "Y\u034e", "Z\u034e"};
                case 16:
                    return new String[]{"A\u0329", "B\u0329", "C\u0329", "D\u0329", "E\u0329", "F\u0329", "G\u0329",
                            "H\u0329", "I\u0329", "J\u0329", "K\u0329", "L\u0329", "M\u0329", "N\u0329", "O\u0329",
                            "P\u0329", "Q\u0329", "R\u0329", "S\u0329", "T\u0329", "U\u0329", "V\u0329", "W\u0329",
                            "X\u0329", "Y\u0329", "Z\u0329"};
                case 17:
                    return new String[]{"A\u0336", "B\u0336", "C\u0336", "D\u0336", "E\u0336", "F\u0336", "G\u0336",
                            "H\u0336", "I\u0336", "J\u0336", "K\u0336", "L\u0336", "M\u0336", "N\u0336", "O\u0336",
                            "P\u0336", "Q\u0336", "R\u0336", "S\u0336", "T\u0336", "U\u0336", "V\u0336", "W\u0336",
                            "X\u0336", "Y\u0336", "Z\u0336"};
                case 18:
                    // Case 18 wraps each letter between the same pair of characters, and adds a
                    // 27th wrapped entry after Z.
                    return new String[]{"\u0fd9A\u0fda", "\u0fd9B\u0fda", "\u0fd9C\u0fda", "\u0fd9D\u0fda",
                            "\u0fd9E\u0fda", "\u0fd9F\u0fda", "\u0fd9G\u0fda", "\u0fd9H\u0fda", "\u0fd9I\u0fda",
                            "\u0fd9J\u0fda", "\u0fd9K\u0fda", "\u0fd9L\u0fda", "\u0fd9M\u0fda", "\u0fd9N\u0fda",
                            "\u0fd9O\u0fda", "\u0fd9P\u0fda", "\u0fd9Q\u0fda", "\u0fd9R\u0fda", "\u0fd9S\u0fda",
                            "\u0fd9T\u0fda", "\u0fd9U\u0fda", "\u0fd9V\u0fda", "\u0fd9W\u0fda", "\u0fd9X\u0fda",
                            "\u0fd9Y\u0fda", "\u0fd9Z\u0fda", "\u0fd9\u00d1\u0fda"};
                case 19:
                    return new String[]{"A\u033e", "B\u033e", "C\u033e", "D\u033e", "E\u033e", "F\u033e", "G\u033e",
                            "H\u033e", "I\u033e", "J\u033e", "K\u033e", "L\u033e", "M\u033e", "N\u033e", "O\u033e",
                            "P\u033e", "Q\u033e", "R\u033e", "S\u033e", "T\u033e", "U\u033e", "V\u033e", "W\u033e",
                            "X\u033e", "Y\u033e", "Z\u033e"};
                case 20:
                    return new String[]{"A\u22b6", "B\u22b6", "C\u22b6", "D\u22b6", "E\u22b6", "F\u22b6", "G\u22b6",
                            "H\u22b6", "I\u22b6", "J\u22b6", "K\u22b6", "L\u22b6", "M\u22b6", "N\u22b6", "O\u22b6",
                            "P\u22b6", "Q\u22b6", "R\u22b6", "S\u22b6", "T\u22b6", "U\u22b6", "V\u22b6", "W\u22b6",
                            "X\u22b6", "Y\u22b6", "Z\u22b6"};
                case 21:
                    return new String[]{"\u24b6", "\u24b7", "\u24b8", "\u24b9", "\u24ba", "\u24bb", "\u24bc", "\u24bd",
                            "\u24be", "\u24bf", "\u24c0", "\u24c1", "\u24c2", "\u24c3", "\u24c4", "\u24c5", "\u24c6",
                            "\u24c7", "\u24c8", "\u24c9", "\u24ca", "\u24cb", "\u24cc", "\u24cd", "\u24ce", "\u24cf"};
                case 22:
                    return new String[]{"\ud83c\udd70", "\ud83c\udd71", "\ud83c\udd72", "\ud83c\udd73", "\ud83c\udd74",
                            "\ud83c\udd75", "\ud83c\udd76", "\ud83c\udd77", "\ud83c\udd78", "\ud83c\udd79",
                            "\ud83c\udd7a", "\ud83c\udd7b", "\ud83c\udd7c", "\ud83c\udd7d", "\ud83c\udd7e",
                            "\ud83c\udd7f", "\ud83c\udd80", "\ud83c\udd81", "\ud83c\udd82", "\ud83c\udd83",
                            "\ud83c\udd84", "\ud83c\udd85", "\ud83c\udd86", "\ud83c\udd87", "\ud83c\udd88",
                            "\ud83c\udd89"};
                case 23:
                    return new String[]{"A\u033a\u0346", "B\u033a\u0346", "C\u033a\u0346", "D\u033a\u0346",
                            "E\u033a\u0346", "F\u033a\u0346", "G\u033a\u0346", "H\u033a\u0346", "I\u033a\u0346",
                            "J\u033a\u0346", "K\u033a\u0346", "L\u033a\u0346", "M\u033a\u0346", "N\u033a\u0346",
                            "O\u033a\u0346", "P\u033a\u0346", "Q\u033a\u0346", "R\u033a\u0346", "S\u033a\u0346",
                            "T\u033a\u0346", "U\u033a\u0346", "V\u033a\u0346", "W\u033a\u0346", "X\u033a\u0346",
                            "Y\u033a\u0346", "Z\u033a\u0346"};
                case 24:
                    return new String[]{"\u15e9", "\u15f7", "\u1455", "\u15ea", "\u15f4", "\u15b4", "G", "\u157c", "I",
                            "\u148d", "K", "\u14aa", "\u15f0", "\u144e", "O", "\u146d", "\u146b", "\u1587", "\u1515",
                            "T", "\u144c", "\u142f", "\u15ef", "\u166d", "Y", "\u1614"};
                case 25:
                    return new String[]{"A\u0489", "B\u0489", "C\u0489", "D\u0489", "E\u0489", "F\u0489", "G\u0489",
                            "H\u0489", "I\u0489", "J\u0489", "K\u0489", "L\u0489", "M\u0489", "N\u0489", "O\u0489",
                            "P\u0489", "Q\u0489", "R\u0489", "S\u0489", "T\u0489", "U\u0489", "V\u0489", "W\u0489",
                            "X\u0489", "Y\u0489", "Z\u0489"};
                case 26:
                    return new String[]{"\ud835\udc9c", "\ud835\udc35", "\ud835\udc9e", "\ud835\udc9f", "\ud835\udc38",
                            "\ud835\udc39", "\ud835\udca2", "\ud835\udc3b", "\ud835\udcbe", "\ud835\udca5",
                            "\ud835\udc3e", "\ud835\udc3f", "\ud835\udc40", "\ud835\udca9", "\ud835\udcaa",
                            "\ud835\udcab", "\ud835\udcac", "\ud835\udc45", "\ud835\udcae", "\ud835\udcaf",
                            "\ud835\udcb0", "\ud835\udcb1", "\ud835\udcb2", "\ud835\udcb3", "\ud835\udcb4",
                            "\ud835\udcb5"};
                case 27:
                    return new String[]{"A\u033a", "B\u033a", "C\u033a", "D\u033a", "E\u033a", "F\u033a", "G\u033a",
                            "H\u033a", "I\u033a", "J\u033a", "K\u033a", "L\u033a", "M\u033a", "N\u033a", "O\u033a",
                            "P\u033a", "Q\u033a", "R\u033a", "S\u033a", "T\u033a", "U\u033a", "V\u033a", "W\u033a",
                            "X\u033a", "Y\u033a", "Z\u033a"};
                case 28:
                    // Case 28 puts the same leading character before each letter, but the entries
                    // for D, I, N, S and X carry one more character in front of it.
                    return new String[]{"\u2661A\u0346", "\u2661B\u0346", "\u2661C\u0346", "\u0668\u2661D\u0346",
                            "\u2661E\u0346", "\u2661F\u0346", "\u2661G\u0346", "\u2661H\u0346", "\u0668\u2661I\u0346",
                            "\u2661J\u0346", "\u2661K\u0346", "\u2661L\u0346", "\u2661M\u0346", "\u0668\u2661N\u0346",
                            "\u2661O\u0346", "\u2661P\u0346", "\u2661Q\u0346", "\u2661R\u0346", "\u0668\u2661S\u0346",
                            "\u2661T\u0346", "\u2661U\u0346", "\u2661V\u0346", "\u2661W\u0346", "\u0668\u2661X\u0346",
                            "\u2661Y\u0346", "\u2661Z\u0346"};
                case 29:
                    return new String[]{"\u22c6A", "\u22c6B", "\u22c6C", "\u22c6D", "\u22c6E", "\u22c6F", "\u22c6G",
                            "\u22c6H", "\u22c6I", "\u22c6J", "\u22c6K", "\u22c6L", "\u22c6M", "\u22c6N", "\u22c6O",
                            "\u22c6P", "\u22c6Q", "\u22c6R", "\u22c6S", "\u22c6T", "\u22c6U", "\u22c6V", "\u22c6W",
                            "\u22c6X", "\u22c6Y", "\u22c6Z"};
                case 30:
                    return new String[]{"\u2661A", "\u2661B", "\u2661C", "\u2661D", "\u2661E", "\u2661F", "\u2661G",
                            "\u2661H", "\u2661I", "\u2661J", "\u2661K", "\u2661L", "\u2661M", "\u2661N", "\u2661O",
                            "\u2661P", "\u2661Q", "\u2661R", "\u2661S", "\u2661T", "\u2661U", "\u2661V", "\u2661W",
                            "\u2661X", "\u2661Y", "\u2661Z"};
                case 31:
                    // Case 31 maps letter positions to numbers, A to "1" through Z to "26", so one
                    // letter becomes one or two digits.
                    return new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
                            "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26"};
                case 32:
                    return new String[]{"\ud835\udc9c\ud835\udcb6", "\ud835\udc35\ud835\udcb7",
                            "\ud835\udcb8\ud835\udcb8", "\ud835\udcb9\ud835\udcb9", "\ud835\udc38\ud835\udc52",
                            "\ud835\udcbb\ud835\udcbb", "\ud835\udca2\ud835\udc54", "\ud835\udc3b\ud835\udcbd",
                            "\ud835\udc3c\ud835\udcbe", "\ud835\udca5\ud835\udcbf", "\ud835\udca6\ud835\udcc0",
                            "\ud835\udc3f\ud835\udcc1", "\ud835\udc40\ud835\udcc2", "\ud835\udca9\ud835\udcc3",
                            "\ud835\udcaa\ud835\udc5c", "\ud835\udcab\ud835\udcc5", "\ud835\udcac\ud835\udcc6",
                            "\ud835\udc45\ud835\udcc7", "\ud835\udcae\ud835\udcc8", "\ud835\udcaf\ud835\udcc9",
                            "\ud835\udcb0\ud835\udcca", "\ud835\udcb1\ud835\udccb", "\ud835\udcb2\ud835\udccc",
                            "\ud835\udcb3\ud835\udccd", "\ud835\udcb4\ud835\udcce", "\ud835\udcb5\ud835\udccf"};
                case 33:
                    return new String[]{"\u0e51A\u0e52", "\u0e51B\u0e52", "\u0e51C\u0e52", "\u0e51D\u0e52",
                            "\u0e51E\u0e52", "\u0e51F\u0e52", "\u0e51G\u0e52", "\u0e51H\u0e52", "\u0e51I\u0e52",
                            "\u0e51J\u0e52", "\u0e51K\u0e52", "\u0e51L\u0e52", "\u0e51M\u0e52", "\u0e51N\u0e52",
                            "\u0e51O\u0e52", "\u0e51P\u0e52", "\u0e51Q\u0e52", "\u0e51R\u0e52", "\u0e51S\u0e52",
                            "\u0e51T\u0e52", "\u0e51U\u0e52", "\u0e51V\u0e52", "\u0e51W\u0e52", "\u0e51X\u0e52",
                            "\u0e51Y\u0e52", "\u0e51Z\u0e52"};
                case 34:
                    // Case 34 wraps each plain capital in angle brackets, so A gives "<A>".
                    return new String[]{"<A>", "<B>", "<C>", "<D>", "<E>", "<F>", "<G>", "<H>", "<I>", "<J>", "<K>",
                            "<L>", "<M>", "<N>", "<O>", "<P>", "<Q>", "<R>", "<S>", "<T>", "<U>", "<V>", "<W>", "<X>",
                            "<Y>", "<Z>"};
                default:
                    // This default table has 26 entries, unlike the lowercase default, which has
                    // 27.
                    return new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
                            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
            }
        }
        // Reached only below API 26; an empty array, rather than the plain alphabet.
        return new String[0];
    }

    /**
     * Returns 35 display names, one for each alphabet variant 0 to 34, in the same order. Index 0,
     * "Default", goes with the plain tables; index 31, "Numbers", goes with case 31; and the
     * bracketed name at index 34 goes with case 34. Unlike the alphabet methods, it still returns
     * a full list below API 26, with names that start in lowercase, such as "default" and
     * "numbers".
     */
    public static String[] getFontNames() {
        return Build.VERSION.SDK_INT >= 26 ? new String[]{"Default",
                "\ud835\udc01\ud835\udc28\ud835\udc25\ud835\udc1d \ud835\udc12\ud835\udc1e\ud835\udc2b\ud835\udc22\ud835\udc1f",
                "\ud835\udcae\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9",
                "\ud835\udd09\ud835\udd2f\ud835\udd1e\ud835\udd28\ud835\udd31\ud835\udd32\ud835\udd2f",
                "\ud835\udd3b\ud835\udd60\ud835\udd66\ud835\udd53\ud835\udd5d\ud835\udd56 \ud835\udd4a\ud835\udd65\ud835\udd63\ud835\udd66\ud835\udd54\ud835\udd5c",
                "\u20b5\u0244\u20b4\u20ae\u00d8\u20a5 \u20b4\u024e\u20a5\u0e3f\u00d8\u2c61\u20b4",
                "\ud835\udcd2\ud835\udcfe\ud835\udcfb\ud835\udcfc\ud835\udcf2\ud835\udcff\ud835\udcee",
                "\ud83c\udd52\ud83c\udd58\ud83c\udd61\ud83c\udd52\ud83c\udd5b\ud83c\udd54\ud83c\udd53",
                "\ua504\ua4f1\ua4e3\ua4f1\ua4e4\ua4f1\ua4e5",
                "\ud835\ude83\ud835\udea2\ud835\ude99\ud835\ude8e\ud835\udea0\ud835\ude9b\ud835\ude92\ud835\ude9d\ud835\ude8e\ud835\ude9b",
                "\u2132\u2143IP", "U\u035fn\u035fd\u035fe\u035fr\u035fl\u035fi\u035fn\u035fe\u035fd\u035f",
                "W\u035c\u0361a\u035c\u0361v\u035c\u0361y\u035c\u0361", "\u4e43\u3125\u3116\u531a\u049c\u4e02",
                "G\u0337l\u0337i\u0337t\u0337c\u0337h\u0337",
                "U\u034en\u034ed\u034ee\u034er\u034ed\u034eo\u034et\u034e",
                "O\u0329v\u0329e\u0329r\u0329d\u0329o\u0329t\u0329",
                "S\u0336t\u0336r\u0336i\u0336k\u0336e\u0336t\u0336h\u0336r\u0336o\u0336u\u0336g\u0336h\u0336",
                "\u0fd9O\u0fdar\u0fd9n\u0fdaa\u0fd9t\u0fdae\u0fd9",
                "E\u033em\u033eb\u033eo\u033es\u033es\u033ee\u033ed\u033e",
                "D\u22b6o\u22b6t\u22b6t\u22b6e\u22b6d\u22b6", "\u24b8\u24d8\u24e1\u24d2\u24db\u24d4\u24d3",
                "\ud83c\udd42\ud83c\udd40\ud83c\udd44\ud83c\udd30\ud83c\udd41\ud83c\udd34\ud83c\udd33",
                "S\u033a\u0346h\u033a\u0346a\u033a\u0346d\u033a\u0346o\u033a\u0346w\u033a\u0346",
                "\u1515\u146b\u144c\u15e9\u1587\u15f4 \u15f7\u14aaO\u1455K\u1515",
                "G\u0489l\u0489i\u0489t\u0489c\u0489h\u0489 \u04892\u0489",
                "\ud835\udcae\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9 2",
                "U\u033an\u033ad\u033ae\u033ar\u033al\u033ai\u033an\u033ae\u033ad\u033a \u033a2,",
                "\u2661H\u0346e\u0346a\u0346r\u0346t\u0346s\u0346", "\u22c6S\u22c6t\u22c6a\u22c6r\u22c6s\u22c6",
                "\u2661H\u2661e\u2661a\u2661r\u2661t\u2661s\u2661 \u26612\u2661", "Numbers",
                "\ud835\udc9c\ud835\udcb6\ud835\udcb7\ud835\udcb8 \ud835\udcae\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9",
                "\u0e51T\u0e52h\u0e51a\u0e52i\u0e51 \u0e52S\u0e51t\u0e52y\u0e51l\u0e52e\u0e51",
                "<B><r><a><c><k><e><t><e><d>"} : new String[]{"default",
                "\ud835\udc1b\ud835\udc28\ud835\udc25\ud835\udc1d \ud835\udc2c\ud835\udc1e\ud835\udc2b\ud835\udc22\ud835\udc1f",
                "\ud835\udcc8\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9",
                "\ud835\udd23\ud835\udd2f\ud835\udd1e\ud835\udd28\ud835\udd31\ud835\udd32\ud835\udd2f",
                "\ud835\udd55\ud835\udd60\ud835\udd66\ud835\udd53\ud835\udd5d\ud835\udd56 \ud835\udd64\ud835\udd65\ud835\udd63\ud835\udd66\ud835\udd54\ud835\udd5c",
                "\u20b5\u0244\u20b4\u20ae\u00d8\u20a5 \u20b4\u024e\u20a5\u0e3f\u00d8\u2c61\u20b4",
                "\ud835\udcec\ud835\udcfe\ud835\udcfb\ud835\udcfc\ud835\udcf2\ud835\udcff\ud835\udcee",
                "\ud83c\udd52\ud83c\udd58\ud83c\udd61\ud83c\udd52\ud83c\udd5b\ud83c\udd54\ud83c\udd53",
                "\ua504\ua4f1\ua4e3\ua4f1\ua4e4\ua4f1\ua4e5",
                "\ud835\ude9d\ud835\udea2\ud835\ude99\ud835\ude8e\ud835\udea0\ud835\ude9b\ud835\ude92\ud835\ude9d\ud835\ude8e\ud835\ude9b",
                "\u214e\u2143ip", "u\u035fn\u035fd\u035fe\u035fr\u035fl\u035fi\u035fn\u035fe\u035fd\u035f",
                "w\u035c\u0361a\u035c\u0361v\u035c\u0361y\u035c\u0361", "\u4e43\u3125\u3116\u531a\u049c\u4e02",
                "g\u0337l\u0337i\u0337t\u0337c\u0337h\u0337",
                "u\u034en\u034ed\u034ee\u034er\u034ed\u034eo\u034et\u034e",
                "o\u0329v\u0329e\u0329r\u0329d\u0329o\u0329t\u0329",
                "s\u0336t\u0336r\u0336i\u0336k\u0336e\u0336t\u0336h\u0336r\u0336o\u0336u\u0336g\u0336h\u0336",
                "\u0fd9o\u0fdar\u0fd9n\u0fdaa\u0fd9t\u0fdae\u0fd9",
                "e\u033em\u033eb\u033eo\u033es\u033es\u033ee\u033ed\u033e",
                "d\u22b6o\u22b6t\u22b6t\u22b6e\u22b6d\u22b6", "\u24d2\u24d8\u24e1\u24d2\u24db\u24d4\u24d3",
                "\ud83c\udd42\ud83c\udd40\ud83c\udd44\ud83c\udd30\ud83c\udd41\ud83c\udd34\ud83c\udd33",
                "s\u033a\u0346h\u033a\u0346a\u033a\u0346d\u033a\u0346o\u033a\u0346w\u033a\u0346",
                "\u1515\u146b\u144c\u15e9\u1587\u15f4 \u15f7\u14aaO\u1455K\u1515",
                "g\u0489l\u0489i\u0489t\u0489c\u0489h\u0489 \u04892\u0489",
                "\ud835\udcc8\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9 2",
                "u\u033an\u033ad\u033ae\u033ar\u033al\u033ai\u033an\u033ae\u033ad\u033a \u033a2\u033a",
                "\u2661h\u0346e\u0346a\u0346r\u0346t\u0346s\u0346", "\u22c6s\u22c6t\u22c6a\u22c6r\u22c6s\u22c6",
                "\u2661h\u2661e\u2661a\u2661r\u2661t\u2661s\u2661 \u26612\u2661", "numbers",
                "\ud835\udcb6\ud835\udcb7\ud835\udcb8 \ud835\udcc8\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9",
                "\u0e51t\u0e52h\u0e51a\u0e52i\u0e51 \u0e52s\u0e51t\u0e52y\u0e51l\u0e52e\u0e51",
                "<b><r><a><c><k><e><t><e><d>"};
    }

    /**
     * Lowercase counterpart of getUpperAlphabetVariant, with the same variant numbers and the same
     * empty array below API 26. Cases 5, 7, 8, 13, 22 and 31 return exactly the same strings as
     * the uppercase method. The default branch returns 27 entries, while case 0 returns 26.
     */
    public static String[] getLowerAlphabetVariant(int variant) {
        if (Build.VERSION.SDK_INT >= 26) {
            switch (variant) {
                case 0:
                    // Case 0 holds the 26 plain lowercase letters, the same as the first 26
                    // entries of the default table.
                    return new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p",
                            "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
                case 1:
                    return new String[]{"\ud835\udc1a", "\ud835\udc1b", "\ud835\udc1c", "\ud835\udc1d", "\ud835\udc1e",
                            "\ud835\udc1f", "\ud835\udc20", "\ud835\udc21", "\ud835\udc22", "\ud835\udc23",
                            "\ud835\udc24", "\ud835\udc25", "\ud835\udc26", "\ud835\udc27", "\ud835\udc28",
                            "\ud835\udc29", "\ud835\udc2a", "\ud835\udc2b", "\ud835\udc2c", "\ud835\udc2d",
                            "\ud835\udc2e", "\ud835\udc2f", "\ud835\udc30", "\ud835\udc31", "\ud835\udc32",
                            "\ud835\udc33"};
                case 2:
                    return new String[]{"\ud835\udcb6", "\ud835\udcb7", "\ud835\udcb8", "\ud835\udcb9", "\ud835\udc52",
                            "\ud835\udc53", "\ud835\udc54", "\u210e", "\ud835\udc56", "\ud835\udc57", "\ud835\udc58",
                            "\ud835\udc59", "\ud835\udc5a", "\ud835\udc5b", "\ud835\udc5c", "\ud835\udc5d",
                            "\ud835\udc5e", "\ud835\udc5f", "\ud835\udc60", "\ud835\udc61", "\ud835\udc62",
                            "\ud835\udc63", "\ud835\udc64", "\ud835\udc65", "\ud835\udc66", "\ud835\udc67"};
                case 3:
                    return new String[]{"\ud835\udd1e", "\ud835\udd1f", "\ud835\udd20", "\ud835\udd21", "\ud835\udd22",
                            "\ud835\udd23", "\ud835\udd24", "\ud835\udd25", "\ud835\udd26", "\ud835\udd27",
                            "\ud835\udd28", "\ud835\udd29", "\ud835\udd2a", "\ud835\udd2b", "\ud835\udd2c",
                            "\ud835\udd2d", "\ud835\udd2e", "\ud835\udd2f", "\ud835\udd30", "\ud835\udd31",
                            "\ud835\udd32", "\ud835\udd33", "\ud835\udd34", "\ud835\udd35", "\ud835\udd36",
                            "\ud835\udd37"};
                case 4:
                    return new String[]{"\ud835\udd52", "\ud835\udd53", "\ud835\udd54", "\ud835\udd55", "\ud835\udd56",
                            "\ud835\udd57", "\ud835\udd58", "\ud835\udd59", "\ud835\udd5a", "\ud835\udd5b",
                            "\ud835\udd5c", "\ud835\udd5d", "\ud835\udd5e", "\ud835\udd5f", "\ud835\udd60",
                            "\ud835\udd61", "\ud835\udd62", "\ud835\udd63", "\ud835\udd64", "\ud835\udd65",
                            "\ud835\udd66", "\ud835\udd67", "\ud835\udd68", "\ud835\udd69", "\ud835\udd6a",
                            "\ud835\udd6b"};
                case 5:
                    return new String[]{"\u20b3", "\u0e3f", "\u20b5", "\u0110", "\u0246", "\u20a3", "\u20b2", "\u2c67",
                            "\u0142", "J", "\u20ad", "\u2c60", "M", "\u20a6", "\u00d8", "\u20b1", "Q", "\u2c64",
                            "\u20b4", "\u20ae", "\u0244", "V", "\u20a9", "\u04fe", "\u024e", "\u2c6b"};
                case 6:
                    return new String[]{"\ud835\udcea", "\ud835\udceb", "\ud835\udcec", "\ud835\udced", "\ud835\udcee",
                            "\ud835\udcef", "\ud835\udcf0", "\ud835\udcf1", "\ud835\udcf2", "\ud835\udcf3",
                            "\ud835\udcf4", "\ud835\udcf5", "\ud835\udcf6", "\ud835\udcf7", "\ud835\udcf8",
                            "\ud835\udcf9", "\ud835\udcfa", "\ud835\udcfb", "\ud835\udcfc", "\ud835\udcfd",
                            "\ud835\udcfe", "\ud835\udcff", "\ud835\udd00", "\ud835\udd01", "\ud835\udd02",
                            "\ud835\udd03"};
                case 7:
                    return new String[]{"\ud83c\udd50", "\ud83c\udd51", "\ud83c\udd52", "\ud83c\udd53", "\ud83c\udd54",
                            "\ud83c\udd55", "\ud83c\udd56", "\ud83c\udd57", "\ud83c\udd58", "\ud83c\udd59",
                            "\ud83c\udd5a", "\ud83c\udd5b", "\ud83c\udd5c", "\ud83c\udd5d", "\ud83c\udd5e",
                            "\ud83c\udd5f", "\ud83c\udd60", "\ud83c\udd61", "\ud83c\udd62", "\ud83c\udd63",
                            "\ud83c\udd64", "\ud83c\udd65", "\ud83c\udd66", "\ud83c\udd67", "\ud83c\udd68",
                            "\ud83c\udd69"};
                case 8:
                    return new String[]{"\ua4f5", "\ua4ed", "\ua4f6", "\ua4f7", "\ua4f8", "\ua4f9", "\ua4fa", "\ua4fb",
                            "\ua4fc", "\ua4fd", "\ua4fe", "\ua4ff", "\ua500", "\ua501", "\ua502", "\ua503", "\ua504",
                            "\ua505", "\ua506", "\ua507", "\ua508", "\ua509", "\ua50a", "\ua50b", "\ua50d", "\ua50e"};
                case 9:
                    return new String[]{"\ud835\ude8a", "\ud835\ude8b", "\ud835\ude8c", "\ud835\ude8d", "\ud835\ude8e",
                            "\ud835\ude8f", "\ud835\ude90", "\ud835\ude91", "\ud835\ude92", "\ud835\ude93",
                            "\ud835\ude94", "\ud835\ude95", "\ud835\ude96", "\ud835\ude97", "\ud835\ude98",
                            "\ud835\ude99", "\ud835\ude9a", "\ud835\ude9b", "\ud835\ude9c", "\ud835\ude9d",
                            "\ud835\ude9e", "\ud835\ude9f", "\ud835\udea0", "\ud835\udea1", "\ud835\udea2",
                            "\ud835\udea3"};
                case 10:
                    return new String[]{"\u2c6f", "\u0510", "\u2183", "\u15e1", "\u018e", "\u2132", "\u2141", "h", "i",
                            "\u017f", "\u029e", "\u2143", "m", "n", "o", "\u0500", "\u1ff8", "\u1d1a", "s", "\u22a5",
                            "\u2229", "\u03bb", "w", "x", "\u2144", "z"};
                case 11:
                    return new String[]{"a\u035f", "b\u035f", "c\u035f", "d\u035f", "e\u035f", "f\u035f", "g\u035f",
                            "h\u035f", "i\u035f", "j\u035f", "k\u035f", "l\u035f", "m\u035f", "n\u035f", "o\u035f",
                            "p\u035f", "q\u035f", "r\u035f", "s\u035f", "t\u035f", "u\u035f", "v\u035f", "w\u035f",
                            "x\u035f", "y\u035f", "z\u035f"};
                case 12:
                    return new String[]{"a\u035c\u0361", "b\u035c\u0361", "c\u035c\u0361", "d\u035c\u0361",
                            "e\u035c\u0361", "f\u035c\u0361", "g\u035c\u0361", "h\u035c\u0361", "i\u035c\u0361",
                            "j\u035c\u0361", "k\u035c\u0361", "l\u035c\u0361", "m\u035c\u0361", "n\u035c\u0361",
                            "o\u035c\u0361", "p\u035c\u0361", "q\u035c\u0361", "r\u035c\u0361", "s\u035c\u0361",
                            "t\u035c\u0361", "u\u035c\u0361", "v\u035c\u0361", "w\u035c\u0361", "x\u035c\u0361",
                            "y\u035c\u0361", "z\u035c\u0361"};
                case 13:
                    return new String[]{"\u5342", "\u4e43", "\u531a", "\u15ea", "\u4e47", "\u5343", "\u161c", "\u5344",
                            "|", "\uff8c", "\u049c", "\u3125", "\u722a", "\u51e0", "\u3116", "\u5369", "\u04a8",
                            "\u5c3a", "\u4e02", "\u3112", "\u3129", "\u142f", "\u5c71", "\u4e42", "\u311a", "\u4e59",
                            "\u51e0\u0303"};
                case 14:
                    return new String[]{"a\u0337", "b\u0337", "c\u0337", "d\u0337", "e\u0337", "f\u0337", "g\u0337",
                            "h\u0337", "i\u0337", "j\u0337", "k\u0337", "l\u0337", "m\u0337", "n\u0337", "o\u0337",
                            "p\u0337", "q\u0337", "r\u0337", "s\u0337", "t\u0337", "u\u0337", "v\u0337", "w\u0337",
                            "x\u0337", "y\u0337", "z\u0337"};
                case 15:
                    return new String[]{"a\u034e", "b\u034e", "c\u034e", "d\u034e", "e\u034e", "f\u034e", "g\u034e",
                            "h\u034e", "i\u034e", "j\u034e", "k\u034e", "l\u034e", "m\u034e", "n\u034e", "o\u034e",
                            "p\u034e", "q\u034e", "r\u034e", "s\u034e", "t\u034e", "u\u034e", "v\u034e", "w\u034e",
                            "x\u034e", "y\u034e", "z\u034e"};
                case 16:
                    return new String[]{"a\u0329", "b\u0329", "c\u0329", "d\u0329", "e\u0329", "f\u0329", "g\u0329",
                            "h\u0329", "i\u0329", "j\u0329", "k\u0329", "l\u0329", "m\u0329", "n\u0329", "o\u0329",
                            "p\u0329", "q\u0329", "r\u0329", "s\u0329", "t\u0329", "u\u0329", "v\u0329", "w\u0329",
                            "x\u0329", "y\u0329", "z\u0329"};
                case 17:
                    return new String[]{"a\u0336", "b\u0336", "c\u0336", "d\u0336", "e\u0336", "f\u0336", "g\u0336",
                            "h\u0336", "i\u0336", "j\u0336", "k\u0336", "l\u0336", "m\u0336", "n\u0336", "o\u0336",
                            "p\u0336", "q\u0336", "r\u0336", "s\u0336", "t\u0336", "u\u0336", "v\u0336", "w\u0336",
                            "x\u0336", "y\u0336", "z\u0336"};
                case 18:
                    return new String[]{"\u0fd9a\u0fda", "\u0fd9b\u0fda", "\u0fd9c\u0fda", "\u0fd9d\u0fda",
                            "\u0fd9e\u0fda", "\u0fd9f\u0fda", "\u0fd9g\u0fda", "\u0fd9h\u0fda", "\u0fd9i\u0fda",
                            "\u0fd9j\u0fda", "\u0fd9k\u0fda", "\u0fd9l\u0fda", "\u0fd9m\u0fda", "\u0fd9n\u0fda",
                            "\u0fd9o\u0fda", "\u0fd9p\u0fda", "\u0fd9q\u0fda", "\u0fd9r\u0fda", "\u0fd9s\u0fda",
                            "\u0fd9t\u0fda", "\u0fd9u\u0fda", "\u0fd9v\u0fda", "\u0fd9w\u0fda", "\u0fd9x\u0fda",
                            "\u0fd9y\u0fda", "\u0fd9z\u0fda", "\u0fd9\u00f1\u0fda"};
                case 19:
                    return new String[]{"a\u033e", "b\u033e", "c\u033e", "d\u033e", "e\u033e", "f\u033e", "g\u033e",
                            "h\u033e", "i\u033e", "j\u033e", "k\u033e", "l\u033e", "m\u033e", "n\u033e", "o\u033e",
                            "p\u033e", "q\u033e", "r\u033e", "s\u033e", "t\u033e", "u\u033e", "v\u033e", "w\u033e",
                            "x\u033e", "y\u033e", "z\u033e"};
                case 20:
                    return new String[]{"a\u22b6", "b\u22b6", "c\u22b6", "d\u22b6", "e\u22b6", "f\u22b6", "g\u22b6",
                            "h\u22b6", "i\u22b6", "j\u22b6", "k\u22b6", "l\u22b6", "m\u22b6", "n\u22b6", "o\u22b6",
                            "p\u22b6", "q\u22b6", "r\u22b6", "s\u22b6", "t\u22b6", "u\u22b6", "v\u22b6", "w\u22b6",
                            "x\u22b6", "y\u22b6", "z\u22b6"};
                case 21:
                    return new String[]{"\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7",
                            "\u24d8", "\u24d9", "\u24da", "\u24db", "\u24dc", "\u24dd", "\u24de", "\u24df", "\u24e0",
                            "\u24e1", "\u24e2", "\u24e3", "\u24e4", "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9"};
                case 22:
                    return new String[]{"\ud83c\udd70", "\ud83c\udd71", "\ud83c\udd72", "\ud83c\udd73", "\ud83c\udd74",
                            "\ud83c\udd75", "\ud83c\udd76", "\ud83c\udd77", "\ud83c\udd78", "\ud83c\udd79",
                            "\ud83c\udd7a", "\ud83c\udd7b", "\ud83c\udd7c", "\ud83c\udd7d", "\ud83c\udd7e",
                            "\ud83c\udd7f", "\ud83c\udd80", "\ud83c\udd81", "\ud83c\udd82", "\ud83c\udd83",
                            "\ud83c\udd84", "\ud83c\udd85", "\ud83c\udd86", "\ud83c\udd87", "\ud83c\udd88",
                            "\ud83c\udd89"};
                case 23:
                    return new String[]{"a\u033a\u0346", "b\u033a\u0346", "c\u033a\u0346", "d\u033a\u0346",
                            "e\u033a\u0346", "f\u033a\u0346", "g\u033a\u0346", "h\u033a\u0346", "i\u033a\u0346",
                            "j\u033a\u0346", "k\u033a\u0346", "l\u033a\u0346", "m\u033a\u0346", "n\u033a\u0346",
                            "o\u033a\u0346", "p\u033a\u0346", "q\u033a\u0346", "r\u033a\u0346", "s\u033a\u0346",
                            "t\u033a\u0346", "u\u033a\u0346", "v\u033a\u0346", "w\u033a\u0346", "x\u033a\u0346",
                            "y\u033a\u0346", "z\u033a\u0346"};
                case 24:
                    // Case 24 is mostly escaped characters, but plain "Q", "s" and "x" appear at
                    // indexes 16, 18 and 23.
                    return new String[]{"\u1d00", "\u0299", "\u1d04", "\u1d05", "\u1d07", "\ua73b", "\u0262", "\u029c",
                            "\u026a", "\u1d0a", "\u1d0b", "\u029f", "\u1d0d", "\u0274", "\u1d0f", "\u1d18", "Q",
                            "\u0280", "s", "\u1d1b", "\u1d1c", "\u1d20", "\u1d21", "x", "\u028f", "\u1d22"};
                case 25:
                    return new String[]{"a\u0489", "b\u0489", "c\u0489", "d\u0489", "e\u0489", "f\u0489", "g\u0489",
                            "h\u0489", "i\u0489", "j\u0489", "k\u0489", "l\u0489", "m\u0489", "n\u0489", "o\u0489",
                            "p\u0489", "q\u0489", "r\u0489", "s\u0489", "t\u0489", "u\u0489", "v\u0489", "w\u0489",
                            "x\u0489", "y\u0489", "z\u0489"};
                case 26:
                    // Case 26 mixes escaped characters with a plain "g" at index 6.
                    return new String[]{"\ud835\udcb6", "\ud835\udcb7", "\ud835\udcb8", "\ud835\udcb9", "\ud835\udc52",
                            "\ud835\udc53", "g", "\ud835\udcbd", "\ud835\udcbe", "\ud835\udcbf", "\ud835\udcc0",
                            "\ud835\udcc1", "\ud835\udcc2", "\ud835\udcc3", "\ud835\udc5c", "\ud835\udcf9",
                            "\ud835\udcfa", "\ud835\udcfb", "\ud835\udcfc", "\ud835\udcfd", "\ud835\udcfe",
                            "\ud835\udcff", "\ud835\udd00", "\ud835\udd01", "\ud835\udd02", "\ud835\udd03"};
                case 27:
                    return new String[]{"a\u033a", "b\u033a", "c\u033a", "d\u033a", "e\u033a", "f\u033a", "g\u033a",
                            "h\u033a", "i\u033a", "j\u033a", "k\u033a", "l\u033a", "m\u033a", "n\u033a", "o\u033a",
                            "p\u033a", "q\u033a", "r\u033a", "s\u033a", "t\u033a", "u\u033a", "v\u033a", "w\u033a",
                            "x\u033a", "y\u033a", "z\u033a"};
                case 28:
                    return new String[]{"\u2661a\u0346", "\u2661b\u0346", "\u2661c\u0346", "\u0668\u2661d\u0346",
                            "\u2661e\u0346", "\u2661f\u0346", "\u2661g\u0346", "\u2661h\u0346", "\u0668\u2661i\u0346",
                            "\u2661j\u0346", "\u2661k\u0346", "\u2661l\u0346", "\u2661m\u0346", "\u0668\u2661n\u0346",
                            "\u2661o\u0346", "\u2661p\u0346", "\u2661q\u0346", "\u2661r\u0346", "\u0668\u2661s\u0346",
                            "\u2661t\u0346", "\u2661u\u0346", "\u2661v\u0346", "\u2661w\u0346", "\u0668\u2661x\u0346",
                            "\u2661y\u0346", "\u2661z\u0346"};
                case 29:
                    return new String[]{"\u22c6a", "\u22c6b", "\u22c6c", "\u22c6d", "\u22c6e", "\u22c6f", "\u22c6g",
                            "\u22c6h", "\u22c6i", "\u22c6j", "\u22c6k", "\u22c6l", "\u22c6m", "\u22c6n", "\u22c6o",
                            "\u22c6p", "\u22c6q", "\u22c6r", "\u22c6s", "\u22c6t", "\u22c6u", "\u22c6v", "\u22c6w",
                            "\u22c6x", "\u22c6y", "\u22c6z"};
                case 30:
                    return new String[]{"\u2661a", "\u2661b", "\u2661c", "\u2661d", "\u2661e", "\u2661f", "\u2661g",
                            "\u2661h", "\u2661i", "\u2661j", "\u2661k", "\u2661l", "\u2661m", "\u2661n", "\u2661o",
                            "\u2661p", "\u2661q", "\u2661r", "\u2661s", "\u2661t", "\u2661u", "\u2661v", "\u2661w",
                            "\u2661x", "\u2661y", "\u2661z"};
                case 31:
                    return new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
                            "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26"};
                case 32:
                    return new String[]{"\ud835\udcb6\ud835\udc9c", "\ud835\udcb7\ud835\udc35",
                            "\ud835\udcb8\ud835\udcb8", "\ud835\udcb9\ud835\udcb9", "\ud835\udc52\ud835\udc38",
                            "\ud835\udcbb\ud835\udcbb", "\ud835\udca2\ud835\udc54", "\ud835\udcbd\ud835\udc3b",
                            "\ud835\udcbe\ud835\udc3c", "\ud835\udcbf\ud835\udca5", "\ud835\udcc0\ud835\udc3e",
                            "\ud835\udcc1\ud835\udc3f", "\ud835\udc40\ud835\udcc2", "\ud835\udca9\ud835\udcc3",
                            "\ud835\udc5c\ud835\udcaa", "\ud835\udcf9\ud835\udcab", "\ud835\udcfa\ud835\udcac",
                            "\ud835\udc45\ud835\udcc7", "\ud835\udcae\ud835\udcc8", "\ud835\udcaf\ud835\udcc9",
                            "\ud835\udcb0\ud835\udcca", "\ud835\udcb1\ud835\udccb", "\ud835\udcb2\ud835\udccc",
                            "\ud835\udcb3\ud835\udccd", "\ud835\udcb4\ud835\udcce", "\ud835\udcb5\ud835\udccf"};
                case 33:
                    return new String[]{"\u0e51a\u0e52", "\u0e51b\u0e52", "\u0e51c\u0e52", "\u0e51d\u0e52",
                            "\u0e51e\u0e52", "\u0e51f\u0e52", "\u0e51g\u0e52", "\u0e51h\u0e52", "\u0e51i\u0e52",
                            "\u0e51j\u0e52", "\u0e51k\u0e52", "\u0e51l\u0e52", "\u0e51m\u0e52", "\u0e51n\u0e52",
                            "\u0e51o\u0e52", "\u0e51p\u0e52", "\u0e51q\u0e52", "\u0e51r\u0e52", "\u0e51s\u0e52",
                            "\u0e51t\u0e52", "\u0e51u\u0e52", "\u0e51v\u0e52", "\u0e51w\u0e52", "\u0e51x\u0e52",
                            "\u0e51y\u0e52", "\u0e51z\u0e52"};
                case 34:
                    return new String[]{"<a>", "<b>", "<c>", "<d>", "<e>", "<f>", "<g>", "<h>", "<i>", "<j>", "<k>",
                            "<l>", "<m>", "<n>", "<o>", "<p>", "<q>", "<r>", "<s>", "<t>", "<u>", "<v>", "<w>", "<x>",
                            "<y>", "<z>"};
                default:
                    // The default table ends with a 27th entry after z, so code that takes its
                    // length sees 27, not 26.
                    return new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p",
                            "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "\u00f1"};
            }
        }
        // Reached only below API 26; an empty array, rather than the plain alphabet.
        return new String[0];
    }

    /**
     * Parses parts[index] and accepts only values from 0 to 1 inclusive. "0.4" returns 0.4, and
     * "1.2" throws with 1.2 in the message. NaN fails both comparisons, so it also throws.
     * Float.parseFloat ignores surrounding whitespace, so "0.4, 0" still parses. A text that is
     * not a number throws NumberFormatException, and an index past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static float parseControlPoint(int index, String[] parts) {
        float value = Float.parseFloat(parts[index]);
        if (value >= 0.0f && value <= 1.0f) {
            return value;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
    }

    public static final int dpToPx(int dp) {
        // Uses the system display density, not a Context's, and the cast drops the fraction toward
        // zero. At density 2.625, 3 dp is 7.875 and returns 7; 0 dp returns 0.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isFunctionCall(String value, String functionName) {
        // True only when value starts with the name plus "(" and ends with ")". "path(M0,0)"
        // matches "path", "path (M0,0)" does not, and "cubic-bezier()" matches "cubic-bezier" even
        // with nothing inside. The text between the parentheses is not checked.
        return value.startsWith(functionName.concat("(")) && value.endsWith(")");
    }

    public static void findRootParent(InputConnection inputConnection, EditorInfo editorInfo, View targetView) {
        // editorInfo is read only when inputConnection is non-null, so a null editorInfo passes
        // only together with a null inputConnection.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = targetView.getParent();
        // Climbs while each parent is itself a View, and stops at the first parent that is not, or
        // at null when the top view has no parent.
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    /**
     * Resolves attributeResId through MaterialAttributes.resolve and returns its data only when it holds a decimal
     * integer.
     */
    public static int resolveIntAttr(Context context, int attributeResId, int defaultColor) {
        // A null result, meaning the attribute was not resolved, falls back to defaultColor just
        // as a wrong type does.
        TypedValue typedValue = MaterialAttributes.resolve(context, attributeResId);
        // Type 16 is TypedValue.TYPE_INT_DEC. A value stored as a hex integer or as a color also
        // returns defaultColor, even though it carries an integer in data.
        return (typedValue == null || typedValue.type != 16) ? defaultColor : typedValue.data;
    }

    /**
     * Resolves attrResId in the context theme and picks one of three cases. If the attribute is
     * missing, it returns defaultInterpolator. A cubic-bezier(x1,y1,x2,y2) string becomes a
     * PathInterpolator through parseControlPoint, and a path(...) string becomes one through
     * createPath. Any other string is loaded as an interpolator resource. A resolved value that is
     * not a string throws.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attrResId, Interpolator defaultInterpolator) {
        PathInterpolator pathInterpolator;
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to the final value, so an attribute that points to
        // another attribute or resource is resolved before its type is checked.
        if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return defaultInterpolator;
        }
        // 3 is TypedValue.TYPE_STRING. Any other resolved type, such as an integer or a float,
        // throws rather than falling back to the default.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        // String.valueOf turns a null string into the text "null", which matches neither function
        // form, so that case ends in loadInterpolator.
        String value = String.valueOf(typedValue.string);
        if (!isFunctionCall(value, "cubic-bezier") && !isFunctionCall(value, "path")) {
            // Any other string is treated as a resource and loaded by typedValue.resourceId. If
            // that id names no interpolator or animation resource, loadInterpolator throws
            // Resources.NotFoundException.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(value, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", and the last character, ")", is dropped.
            // "cubic-bezier(0.4,0,0.2,1)" becomes "0.4,0,0.2,1" and splits into 4 parts.
            // "cubic-bezier(0.4,0,0.2)" gives 3 parts and throws below.
            String[] controlPoints = value.substring(13, value.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
            }
            // The arguments are x1, y1, x2, y2 in order. Because each one passes the 0 to 1 check
            // in parseControlPoint, y values above 1, which would overshoot, are rejected here.
            pathInterpolator = new PathInterpolator(parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints), parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints));
        } else {
            if (!isFunctionCall(value, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(value));
            }
            // 5 is the length of "path(", so only the path data inside the parentheses reaches
            // createPath. Parse failures come back as RuntimeExceptions that name that path.
            // PathInterpolator itself rejects a path that does not start at (0,0) and end at
            // (1,1).
            pathInterpolator = new PathInterpolator(createPath(value.substring(5, value.length() - 1)));
        }
        return pathInterpolator;
    }

    /**
     * Walks a directory tree depth-first: preVisitDirectory is called on each directory before its contents, visitFile on
     * each file, and postVisitDirectory on each directory after everything below it has been visited.
     */
    public static void walkFileTree(File startingDir, FileTreeVisitor fileVisitor) {
        // Called before listing, so the visitor sees the directory even when its contents cannot
        // be listed.
        fileVisitor.preVisitDirectory(startingDir);
        // listFiles returns null for a non-directory or when listing fails; such a start is still
        // passed to both preVisitDirectory and postVisitDirectory.
        File[] children = startingDir.listFiles();
        if (children != null) {
            for (File file : children) {
                // Each subdirectory is walked completely, with its own pre and post calls, before
                // the next sibling. Siblings come in whatever order listFiles returns, which is
                // not sorted.
                if (file.isDirectory()) {
                    walkFileTree(file, fileVisitor);
                } else {
                    fileVisitor.visitFile(file);
                }
            }
        }
        fileVisitor.postVisitDirectory(startingDir);
    }

    /**
     * Runs only when p8.a.t() is true and developer settings are on, and then starts the AdDebugLogUpdater
     * update only when Ud.c is false.
     */
    public static void updateAdDebugLogging(Context context) {
        Object obj = Ud.b;
        // The body runs only when the cast result is true. A null result throws
        // NullPointerException on unboxing, and a non-Boolean result throws ClassCastException.
        if (((Boolean) p8.a.t()).booleanValue()) {
            try {
                // Reads the global "development_settings_enabled" setting. A missing setting
                // counts as 0, which returns early just like an explicit 0.
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 0) {
                    return;
                }
            } catch (Exception e) {
                Vd.h("Fail to determine debug setting.", e);
                return;
            }
            boolean enabled;
            // Ud.c is read while holding the Ud.b monitor, so a value another thread wrote under
            // the same lock is visible here.
            synchronized (Ud.b) {
                enabled = Ud.c;
            }
            if (!enabled) {
                // A new AdDebugLogUpdater is built on every call that gets this far. Its returned
                // Vw is passed to ny.j together with a label naming the call.
                Vw future = new AdDebugLogUpdater(context).updateEnablement();
                Vd.f("Updating ad debug logging enablement.");
                ny.j(future, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }

    /**
     * Enqueues one work request by wrapping it in a one-element list and running it through a WorkContinuationImpl
     * built on this instance, which is cast to WorkManager and throws ClassCastException if it is not one.
     */
    public void enqueue(WorkRequest workRequest) {
        // singletonList gives an immutable list of one element. A null workRequest still yields a
        // one-element list that contains null.
        List workRequests = Collections.singletonList(workRequest);
        // Casting through Object is what lets this compile, since CommonUtils does not extend
        // WorkManager and a direct cast between the two would be rejected.
        WorkManager workManagerImpl = (WorkManager) (Object) this;
        if (workRequests.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        // When continuation.mEnqueued is set, nothing is run; only a log line listing the ids in
        // continuation.mIds is written.
        // The EnqueueRunnable job is handed to the executor in workManagerImpl.mWorkTaskExecutor, so this method
        // returns without waiting for it to finish.
        workManagerImpl.enqueue(workRequests);
    }
}
