// Stand-in for the policy SDK's namespace context: only what this project calls.
package oracle.wsm.common.xml;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/** Prefix to namespace bindings added one by one; an unbound prefix has no namespace. */
public class DefaultNamespaceContext implements NamespaceContext {
	private final Map<String, String> namespaces = new LinkedHashMap<>();

	public void addEntry(String prefix, String namespaceURI) {
		namespaces.put(prefix, namespaceURI);
	}

	/** Every prefix bound here, in the order added. */
	public Iterator<String> getPrefixes() {
		return namespaces.keySet().iterator();
	}

	public String getNamespaceURI(String prefix) {
		if (prefix == null) {
			throw new IllegalArgumentException("prefix");
		}
		// Only added prefixes are bound here, so xml and xmlns give the empty namespace, unlike
		// the NamespaceContext contract, which fixes both.
		return namespaces.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
	}

	public String getPrefix(String namespaceURI) {
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	public Iterator<String> getPrefixes(String namespaceURI) {
		return namespaces.entrySet().stream().filter(e -> e.getValue().equals(namespaceURI)).map(Map.Entry::getKey).iterator();
	}
}
