// Stand-in for the element descriptor of the unserved document library that app/logs/base uses: not that library.
// It names an element (its resolved name) and may carry a namespace, a prefix and a parent descriptor.
package elements;

public final class ElementDescriptor {
    private final String name;
    private final String namespace;
    private final String prefix;
    private final ElementDescriptor parent;

    public ElementDescriptor(String name, String namespace, String prefix, ElementDescriptor parent) {
        this.name = name;
        this.namespace = namespace;
        this.prefix = prefix;
        this.parent = parent;
    }
}
