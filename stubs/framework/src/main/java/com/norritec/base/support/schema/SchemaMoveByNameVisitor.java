// Stand-in for the application framework's copier of same-named elements between schema instances: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.api.businessObject.SchemaMoveByNameContext;
import com.norritec.base.support.runtime.Schemas;
import com.norritec.base.support.schema.metadata.SchemaMDContainer;
import com.norritec.base.support.schema.metadata.SchemaNodeMD;
import java.util.List;
import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Copies each element of the source document into the same-named element of the target, where the target's schema
 * has it: a field's value replaces the target's, a group is copied into the target's group, a list's entries are
 * added to the target's list.
 */
public final class SchemaMoveByNameVisitor {

  private SchemaMoveByNameVisitor() {
  }

  public static void moveByName(AbstractSchemaInfo sourceSchema, AbstractSchemaInfo sourceInstanceSchema,
      Document source, AbstractSchemaInfo targetSchema, Document target, SchemaMoveByNameContext context) {
    move(Schemas.of(targetSchema.getName()), targetSchema.getSchemaMD(), "", source.getRootElement(), target.getRootElement());
  }

  private static void move(Schemas.Definition schema, SchemaMDContainer container, String prefix, Element from, Element to) {
    for (SchemaNodeMD node : container.getChildren()) {
      String name = node.getNodeName();
      List<Element> sources = from.elements(name);
      if (sources.isEmpty()) {
        continue;
      }
      if (node.isField()) {
        Element field = to.element(name) == null ? to.addElement(name) : to.element(name);
        field.setText(sources.get(0).getText());
      } else if (node instanceof SchemaMDContainer) {
        boolean list = schema != null && "list".equals(schema.attribute(prefix + name, "type"));
        for (Element entry : list ? sources : sources.subList(0, 1)) {
          Element into = list || to.element(name) == null ? to.addElement(name) : to.element(name);
          move(schema, (SchemaMDContainer) node, prefix + name + "/", entry, into);
        }
      }
    }
  }
}
