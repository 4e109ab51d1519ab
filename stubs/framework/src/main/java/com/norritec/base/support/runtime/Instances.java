// Stand-in for the application framework's typed access to schema instances: a field's type as its schema gives it.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaMD;
import org.dom4j.Element;

/**
 * A node of an instance (a business object, data area, business service or script) is typed by
 * the schema named like its document's root, at the node's path from the root. A field the
 * schema does not type, directly under a business object's root, takes the type of the entity
 * property of its name.
 */
public final class Instances {

  private Instances() {
  }

  static Schemas.Definition schema(Element element) {
    String name = element.getDocument() == null ? rootOf(element).getName() : element.getDocument().getRootElement().getName();
    return Persister.session().cached("schema " + name, () -> Schemas.of(name));
  }

  private static Element rootOf(Element e) {
    while (e.getParent() != null) {
      e = e.getParent();
    }
    return e;
  }

  private static String fullPath(Element node, String path) {
    String base = Schemas.path(node);
    String p = path == null ? "" : path.replaceAll("^/+", "");
    return base.isEmpty() ? p : p.isEmpty() ? base : base + "/" + p;
  }

  /** Whether the schema of the node's instance declares a node at the path below it. */
  public static boolean declares(Element node, String path) {
    Schemas.Definition def = schema(node);
    return def != null && def.nodes.containsKey(fullPath(node, path));
  }

  public static SchemaMD schemaMD(Element node) {
    Schemas.Definition def = schema(node);
    return def == null ? new SchemaMD(rootOf(node).getName()) : def.md;
  }

  public static SchemaFieldMD fieldMD(Element field) {
    Schemas.Definition def = schema(field);
    return def == null ? null : def.md.getFieldNamed(Schemas.path(field));
  }

  /** The lookup the schema gives the field at the path below the node, holding the code. */
  @SuppressWarnings("unchecked")
  public static Lookup lookup(Element node, String path, String code) {
    Class<? extends Lookup> type = lookupType(node, path);
    if (type == null) {
      throw new UnsupportedOperationException("no lookup type for " + fullPath(node, path) + " of " + rootOf(node).getName()
          + ": its schema gives the field none (lookup=\"FIELD_NAME\")");
    }
    return LookupHelper.getLookupInstance((Class<Lookup>) type, code);
  }

  @SuppressWarnings("unchecked")
  static Class<? extends Lookup> lookupType(Element node, String path) {
    Schemas.Definition def = schema(node);
    String full = fullPath(node, path);
    String field = def == null ? null : def.attribute(full, "lookup");
    if (field == null && def != null) {
      field = def.attribute(full, "mdField");
    }
    if (field != null) {
      return Schemas.lookupOfField(field);
    }
    if (!full.contains("/")) {
      Class<?> t = propertyType(rootOf(node).getName(), full);
      if (t != null && Lookup.class.isAssignableFrom(t)) {
        return (Class<? extends Lookup>) t;
      }
    }
    return null;
  }

  /** The type of the business object entity's property of that name; null when the root is no business object or has none. */
  private static Class<?> propertyType(String bo, String name) {
    if (!BusinessObjects.exists(bo)) {
      return null;
    }
    EntityMeta.Prop p = BusinessObjects.entityOf(bo).props.get(name);
    return p == null ? null : p.type;
  }

  public static ExtendedLookupValue_Id extendedLookup(Element node, String path, String value) {
    Schemas.Definition def = schema(node);
    String bo = def == null ? null : def.attribute(fullPath(node, path), "extendedLookup");
    if (bo == null) {
      throw new UnsupportedOperationException("no extended lookup for " + fullPath(node, path) + " of " + rootOf(node).getName()
          + ": its schema gives the field none (extendedLookup=\"BUSINESS_OBJECT\")");
    }
    return new ExtendedLookupValue_Id(new BusinessObject_Id(bo), value);
  }

  /** The field's text as the type its schema gives it (text when it gives none); null when it has none. */
  public static Object value(Element field) {
    String text = field.getTextTrim();
    if (text.isEmpty()) {
      return null;
    }
    Schemas.Definition def = schema(field);
    String path = Schemas.path(field);
    String type = def == null ? null : def.attribute(path, "dataType");
    if (type == null) {
      Class<? extends Lookup> lookup = lookupType(field, "");
      return lookup == null ? text : LookupHelper.getLookupInstance(lookup, text);
    }
    switch (type) {
      case "number":
        return new com.ibm.icu.math.BigDecimal(text);
      case "date":
        return Date.fromIso(text);
      case "dateTime":
        return DateTime.fromIso(text);
      case "time":
        return Time.fromIso(text);
      case "timeInterval":
        return TimeInterval.fromSecondsString(text);
      case "boolean":
        return Bool.valueOf(text.equalsIgnoreCase("true") || text.equalsIgnoreCase("Y"));
      case "lookup":
        return lookup(field, "", text);
      case "extendedLookup":
        return extendedLookup(field, "", text);
      default:
        return text;
    }
  }
}
