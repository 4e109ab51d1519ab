// Stand-in for the policy model's named set of configuration properties: only what this project calls.
package oracle.wsm.policy.model;

import java.util.Map;

public interface IPropertySet {
	String getName();

	/** The property of that name, or null when the set has none. */
	IProperty getPropertyByName(String name);

	/** A set holding the given name/value pairs, as the policy engine builds it from the policy. */
	static IPropertySet of(String name, Map<String, String> values) {
		return new IPropertySet() {
			public String getName() {
				return name;
			}

			public IProperty getPropertyByName(String propertyName) {
				String value = values.get(propertyName);
				return value == null ? null : () -> value;
			}

			public String toString() {
				return name + values;
			}
		};
	}
}
