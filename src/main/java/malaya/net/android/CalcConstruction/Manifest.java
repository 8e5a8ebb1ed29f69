/*
 * Defines one permission name as a string constant in a nested class.
 */
package malaya.net.android.CalcConstruction;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="malaya.net.android.CalcConstructionFree.permission.C2D_MESSAGE";
    }
}
