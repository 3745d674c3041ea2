// Stand-in for the naming context of the unserved document library that app/logs/base uses: not that library.
// It resolves a local element name against its namespace prefix.
package context;

public final class NamingContext {
    private final String prefix;

    public NamingContext(String prefix) {
        this.prefix = prefix;
    }

    public String resolve(String localName) {
        return prefix == null || prefix.isEmpty() ? localName : prefix + ":" + localName;
    }
}
