/*
 * Holds free-form metadata as name/value pairs in an insertion-ordered map. Jackson fills the map
 * through the any-setter and writes the entries back as fields of the enclosing JSON object
 * through the any-getter, so arbitrary keys round-trip in their original order. Equality and hash
 * code depend only on the map contents.
 */
package org.dorbenix.util.readdetect.model.v1_0;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Free-form metadata of a resource. Its properties are read and written as the JSON object's own
 * fields.
 * 
 */
public class IBMetadataModel implements Serializable {

	private final static long serialVersionUID = 4380917263456270581L;

	private final Map<String, Object> additionalProperties = new LinkedHashMap<>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		// Returns the live map rather than a copy, so callers that change it change this object.
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		// A repeated name replaces the earlier value but keeps its original position in the
		// insertion order.
		this.additionalProperties.put(name, value);
	}

	@Override
	public String toString() {
		return IBMetadataModel.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this))
				+ "[additionalProperties=" + this.additionalProperties + ']';
	}

	@Override
	public int hashCode() {
		return this.additionalProperties.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof IBMetadataModel) == false) {
			return false;
		}
		return this.additionalProperties.equals(((IBMetadataModel) other).additionalProperties);
	}

}
