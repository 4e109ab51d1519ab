// Stand-in for the application framework's registry of services: each service's program, from the rows a run supplies.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.codehaus.groovy.runtime.InvokerHelper;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Runs a service by its name. A row of {@code F1_SVC_PROGRAM} names its program: the project's
 * page maintenance class ({@code PROGRAM}), or a Groovy script ({@code SCRIPT}: its text, or the
 * path of its file). A script works on an XML document whose root is named after the service: a
 * business service's or service script's instance document, or a page written by name (see
 * {@link PageStructure}) with the page action as the root's {@code action} attribute. It is bound
 * to {@code document}, {@code instance} (the instance, for a business service or service script),
 * {@code action} (for a page) and {@code session}, and fills the document in place.
 */
public final class Services {

  private static final Map<String, Class<?>> SCRIPTS = new ConcurrentHashMap<>();

  private Services() {
  }

  /** The program of a service: a class, or a script's text. */
  static final class Program {
    final String name;
    final Class<?> type;
    final String script;

    Program(String name, Class<?> type, String script) {
      this.name = name;
      this.type = type;
      this.script = script;
    }
  }

  static Program program(String name) {
    List<Map<String, Object>> rows = Store.query("SELECT PROGRAM, SCRIPT FROM F1_SVC_PROGRAM WHERE SVC_NAME = ?", List.of(name));
    if (rows.isEmpty()) {
      throw new IllegalStateException("no program for the service " + name + ": the run supplies it as a row of F1_SVC_PROGRAM");
    }
    String program = text(rows.get(0).get("PROGRAM"));
    if (program != null) {
      try {
        return new Program(name, Class.forName(program.trim(), true, EntityMeta.loader()), null);
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("the program " + program + " of the service " + name + " is no class", e);
      }
    }
    String script = text(rows.get(0).get("SCRIPT"));
    if (script == null) {
      throw new IllegalStateException("the row of the service " + name + " names no program and holds no script");
    }
    if (!script.contains("\n") && Files.isRegularFile(Path.of(script.trim()))) {
      try {
        script = Files.readString(Path.of(script.trim()), StandardCharsets.UTF_8);
      } catch (IOException e) {
        throw new IllegalStateException("cannot read the script of the service " + name, e);
      }
    }
    return new Program(name, null, script);
  }

  /** Runs an action of a page service on the page; the page it gives. */
  public static PageBody page(String name, String action, DataElement page) {
    Program p = program(name);
    if (p.type != null) {
      return body(perform(p, action, page));
    }
    Document document = DocumentHelper.createDocument();
    Element root = document.addElement(name);
    root.addAttribute("action", action);
    PageStructure.write(page, root);
    script(p, document, null, action);
    PageBody result = new PageBody();
    PageStructure.like(page).fill(result, document.getRootElement());
    return result;
  }

  /**
   * Runs a business service or service script on its instance document: its script fills the
   * document; a page service class takes the document's elements as its page by name, runs its
   * change (or its read when it only reads) and gives its page back as the document's content.
   */
  public static void instance(String name, Document document, Object instance) {
    Program p = program(name);
    if (p.type == null) {
      script(p, document, instance, null);
      return;
    }
    Element root = document.getRootElement();
    DataElement page = new PageBody();
    PageStructure.of(p.type).fill(page, root);
    DataElement result = perform(p, defaultAction(p.type), page);
    root.clearContent();
    PageStructure.write(result, root);
  }

  static DataElement perform(Program p, String action, DataElement page) {
    if (!AbstractPageMaintenance.class.isAssignableFrom(p.type)) {
      throw new IllegalStateException("the program " + p.type.getName() + " of the service " + p.name + " is no page service");
    }
    AbstractPageMaintenance service;
    try {
      service = (AbstractPageMaintenance) p.type.getDeclaredConstructor().newInstance();
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create the service " + p.type.getName(), e);
    }
    return service.perform(action, page);
  }

  /** The action a call without one runs: "change" when the class (below the framework's bases) changes pages, else "read". */
  static String defaultAction(Class<?> type) {
    for (Class<?> k = type; k != null && !k.getName().startsWith("com.norritec.base."); k = k.getSuperclass()) {
      try {
        k.getDeclaredMethod("change", DataElement.class);
        return "change";
      } catch (NoSuchMethodException e) {
        // look further up
      }
    }
    return "read";
  }

  static void script(Program p, Document document, Object instance, String action) {
    Class<?> compiled = SCRIPTS.computeIfAbsent(p.script,
        text -> new GroovyShell(EntityMeta.loader()).parse(text, "Service_" + p.name.replaceAll("\\W", "_")).getClass());
    Binding binding = new Binding();
    binding.setVariable("document", document);
    binding.setVariable("instance", instance);
    binding.setVariable("action", action);
    binding.setVariable("session", SessionHolder.getSession());
    Script script = InvokerHelper.createScript(compiled, binding);
    script.run();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static PageBody body(DataElement page) {
    if (page instanceof PageBody) {
      listBodies(page);
      return (PageBody) page;
    }
    PageBody body = new PageBody();
    page.getFields().forEach(body::put);
    for (ItemList list : page.getLists().values()) {
      body.setList(list);
    }
    listBodies(body);
    return body;
  }

  /** The entries of the page's lists as the caller reads them back: list bodies (an entry a service made plainly is copied). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void listBodies(DataElement page) {
    for (ItemList list : page.getLists().values()) {
      for (int i = 0; i < list.size(); i++) {
        if (!(list.get(i) instanceof ListBody)) {
          DataElement entry = (DataElement) list.get(i);
          ListBody copy = new ListBody();
          entry.getFields().forEach(copy::put);
          entry.getLists().values().forEach(copy::setList);
          list.set(i, copy);
        }
      }
    }
  }

  /** The text of a stored value (a CLOB read whole); null when blank. */
  private static String text(Object value) {
    Object v = SqlValues.fromSql(value, String.class);
    return v == null || v.toString().trim().isEmpty() ? null : v.toString();
  }
}
