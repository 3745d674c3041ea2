// Stand-in for the element descriptor of the unserved document library that app/logs/base uses: not that library.
// It names an element (its resolved name, a namespace, a prefix and a parent descriptor); nothing reads them back.
package elements;

public final class ElementDescriptor {

    public ElementDescriptor(String name, String namespace, String prefix, ElementDescriptor parent) {
    }
}
