// Stand-in for the node base type of the unserved document library that app/logs/base extends: not that library.
// A node is made with its element descriptor and holds its attributes in the order they are set.
package nodes;

import java.util.LinkedHashMap;
import java.util.Map;

import elements.ElementDescriptor;

public abstract class Node {
    private final Attributes attributes = new Attributes();

    protected Node(ElementDescriptor descriptor) {
    }

    public Attributes attributes() {
        return attributes;
    }

    public static final class Attributes {
        private final Map<String, String> values = new LinkedHashMap<>();

        public void set(String name, String value) {
            values.put(name, value);
        }

        public void set(String name, int value) {
            set(name, Integer.toString(value));
        }
    }
}
