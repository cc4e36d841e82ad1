// Stand-in for the Unity SCAR ad placement metadata: only the members this app calls.
package metadata;

public class AdPlacement {
    /** The ad string the request for this placement is built from. */
    public String adString;
}
