// Stand-in for androidx FontResourcesParserCompat.FamilyResourceEntry: a font family read from resources.
package fontcompat;

public interface FontFamilyEntry {
}
