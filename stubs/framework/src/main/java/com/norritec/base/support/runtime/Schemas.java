// Stand-in for the application framework's schemas: the definitions of business objects, data areas and services.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaFieldStringMD;
import com.norritec.base.support.schema.metadata.SchemaGroupMD;
import com.norritec.base.support.schema.metadata.SchemaMD;
import com.norritec.base.support.schema.metadata.SchemaMDContainer;
import com.norritec.base.support.schema.metadata.SchemaRawMD;
import com.norritec.base.support.schema.metadata.constants.SchemaDataType;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * A schema is a row of F1_SCHEMA: an XML document whose elements are the instance's nodes (see
 * schema.sql). A node's attributes say how it is typed and stored: {@code type} (group, list,
 * raw), {@code dataType}, {@code lookup} / {@code mdField} (a lookup's field name),
 * {@code extendedLookup} (the business object of an extended lookup), {@code mapField} (the
 * column of the entity it is stored in), {@code mapXML} (the column holding it as XML) and
 * {@code mapChild} (a child table whose row, with the columns {@code rowFilter} fixes, holds it in
 * its {@code mapField}); {@code default} is the value an added instance takes where its request
 * leaves a top-level field out or blank.
 */
public final class Schemas {

  private Schemas() {
  }

  /** A schema: its metadata and each node's attributes by its path ("a/b"). */
  public static final class Definition {
    public final String name;
    public final SchemaMD md;
    public final Map<String, Element> nodes = new LinkedHashMap<>();
    /** The stored definition. */
    public final Document document;

    Definition(String name, SchemaMD md, Document document) {
      this.name = name;
      this.md = md;
      this.document = document;
    }

    /** The attribute of the node at the path; null when the node or the attribute is not there. */
    public String attribute(String path, String attribute) {
      Element e = nodes.get(path);
      String v = e == null ? null : e.attributeValue(attribute);
      return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** The top-level node stored in the column (its mapField), or null. */
    public String nodeMappedTo(String column) {
      for (Map.Entry<String, Element> e : nodes.entrySet()) {
        if (column.equalsIgnoreCase(e.getValue().attributeValue("mapField", ""))) {
          return e.getKey();
        }
      }
      return null;
    }
  }

  /** The schema of that name, or null when none is stored. */
  public static Definition of(String name) {
    if (name == null) {
      return null;
    }
    List<Map<String, Object>> rows = Store.query("SELECT SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = ?", List.of(name));
    if (rows.isEmpty() || rows.get(0).get("SCHEMA_DEFN") == null) {
      return null;
    }
    String text = SqlValues.fromSql(rows.get(0).get("SCHEMA_DEFN"), String.class).toString();
    Document doc;
    try {
      doc = DocumentHelper.parseText(text);
    } catch (DocumentException e) {
      throw new IllegalStateException("the schema of " + name + " is not XML: " + e.getMessage(), e);
    }
    Definition def = new Definition(name, new SchemaMD(name), doc);
    read(def, def.md, doc.getRootElement(), "");
    return def;
  }

  /** The stored schema of that name as the framework's schema entity, or null when none is stored. */
  public static com.norritec.base.domain.common.schema.Schema entity(String name, com.norritec.base.api.lookup.SchemaTypeLookup type) {
    List<Map<String, Object>> rows = Store.query("SELECT * FROM F1_SCHEMA WHERE SCHEMA_NAME = ?", List.of(name));
    return rows.isEmpty() ? null : (com.norritec.base.domain.common.schema.Schema) FrameworkEntity.create(
        EntityMeta.of(com.norritec.base.domain.common.schema.Schema.class), new com.norritec.base.domain.common.schema.Schema_Id(name, type), rows.get(0));
  }

  private static void read(Definition def, SchemaMDContainer container, Element parent, String prefix) {
    for (Object o : parent.elements()) {
      Element e = (Element) o;
      String path = prefix + e.getName();
      def.nodes.put(path, e);
      String type = e.attributeValue("type", "");
      if (type.equals("group") || type.equals("list") || !e.elements().isEmpty()) {
        SchemaGroupMD group = new SchemaGroupMD(e.getName());
        container.add(group);
        read(def, group, e, path + "/");
      } else if (type.equals("raw")) {
        container.add(new SchemaRawMD(e.getName(), e.attributeValue("label")));
      } else {
        String md = e.attributeValue("mdField", e.attributeValue("lookup"));
        SchemaDataType dataType = "dateTime".equals(e.attributeValue("dataType")) ? SchemaDataType.DATE_TIME : null;
        SchemaFieldMD field = "string".equals(e.attributeValue("dataType", "string"))
            ? new SchemaFieldStringMD(e.getName(), dataType, md, e.attributeValue("mapField"), e.attributeValue("label"))
            : new SchemaFieldMD(e.getName(), dataType, md, e.attributeValue("mapField"), e.attributeValue("label"));
        container.add(field);
      }
    }
  }

  /** The path of an element below its document's root ("a/b"), list entries by their list's name. */
  public static String path(Element element) {
    StringBuilder path = new StringBuilder();
    for (Element e = element; e != null && e.getParent() != null; e = e.getParent()) {
      path.insert(0, path.length() == 0 ? e.getName() : e.getName() + "/");
    }
    return path.toString();
  }

  /** The lookup type of a lookup field name, among the application's and the framework's lookups. */
  public static Class<? extends Lookup> lookupOfField(String fieldName) {
    return LookupHelper.lookupTypeOfField(fieldName);
  }
}
