// Stand-in for the application framework's host: the one start of d1, playing the host's part on the store.
package com.norritec.base.support.runtime;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.shared.common.ApplicationError;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * Runs d1 as its host does, on the store (system property {@value Store#URL_PROPERTY}), taking
 * commands in order:
 * <ul>
 * <li>{@code sql FILE}: runs a script of input data and host configuration; prints the rows of each select;</li>
 * <li>{@code batch JOB_CLASS name=value ...}: runs a batch job; prints its run totals;</li>
 * <li>{@code service NAME FILE.xml}: runs a service on the document; prints its output;</li>
 * <li>{@code bo ACTION FILE.xml}: adds, reads, updates, replaces or deletes the business object
 * instance, or auto-transitions it; prints the instance after the action.</li>
 * </ul>
 * Each command is one unit of work: committed when it ends (then the warnings its work raised are
 * printed, each with its message), undone when it fails (the error is printed and the next command
 * runs). The exit status is 1 when a command failed.
 */
public final class Host {

  private static final List<String> COMMANDS = Arrays.asList("sql", "batch", "service", "bo");

  private Host() {
  }

  public static void main(String[] args) {
    boolean ok = run(Arrays.asList(args), System.out);
    System.out.flush();
    if (!ok) {
      System.exit(1);
    }
  }

  /** Runs the commands, printing to {@code out}; false when one failed. */
  public static boolean run(List<String> args, PrintStream out) {
    boolean ok = true;
    int i = 0;
    while (i < args.size()) {
      String command = args.get(i++);
      List<String> operands = new ArrayList<>();
      while (i < args.size() && !COMMANDS.contains(args.get(i))) {
        operands.add(args.get(i++));
      }
      if (!COMMANDS.contains(command)) {
        throw new IllegalArgumentException("unknown command " + command + "; commands: " + COMMANDS);
      }
      FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
      AlgorithmComponentCache.clear();
      // a service or business object call serves a request from outside; a batch run or a script of rows does not
      session.setOnlineConnection(command.equals("service") || command.equals("bo"));
      try {
        out.println("== " + command + " " + String.join(" ", operands));
        execute(command, operands, out);
        session.commit();
        session.takeWarnings().forEach(warning -> out.println("warning: " + warning));
      } catch (ApplicationError e) {
        ok = false;
        session.rollback();
        out.println("error: " + e.getServerMessage());
      } catch (RuntimeException e) {
        ok = false;
        session.rollback();
        out.println("error: " + e);
        if (Boolean.getBoolean("norritec.host.trace")) {
          e.printStackTrace(out);
        }
      }
    }
    return ok;
  }

  private static void execute(String command, List<String> operands, PrintStream out) {
    switch (command) {
      case "sql":
        need(command, operands, 1);
        Store.runScript(read(operands.get(0)), (sql, rows) -> printRows(rows, out));
        break;
      case "batch": {
        need(command, operands, 1);
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String p : operands.subList(1, operands.size())) {
          int eq = p.indexOf('=');
          if (eq <= 0) {
            throw new IllegalArgumentException("a batch parameter is name=value, not " + p);
          }
          parameters.put(p.substring(0, eq), p.substring(eq + 1));
        }
        out.println(BatchRunner.run(operands.get(0), parameters));
        break;
      }
      case "service":
        need(command, operands, 2);
        out.println(xml(ServiceRunner.run(operands.get(0), parse(read(operands.get(1))))));
        break;
      case "bo":
        need(command, operands, 2);
        out.println(xml(businessObject(operands.get(0), parse(read(operands.get(1))))));
        break;
      default:
        throw new IllegalArgumentException("unknown command " + command);
    }
  }

  /** Runs a business object action on the document's instance: add, read, update, replace, delete or autotransition. */
  static Document businessObject(String action, Document document) {
    BusinessObjectInstance instance = new BusinessObjectInstance(
        BusinessObjectInfoCache.getRequiredBusinessObjectInfo(document.getRootElement().getName()), document);
    switch (action.toLowerCase()) {
      case "add":
        return BusinessObjectDispatcher.add(instance).getDocument();
      case "read":
        return BusinessObjectDispatcher.read(instance).getDocument();
      case "update":
        return BusinessObjectDispatcher.update(instance).getDocument();
      case "replace":
        return BusinessObjectDispatcher.replace(instance).getDocument();
      case "delete": {
        Document before = BusinessObjectDispatcher.read(instance).getDocument();
        BusinessObjects.delete(instance);
        return before;
      }
      case "autotransition": {
        Object entity = BusinessObjects.entity(document.getRootElement());
        if (entity == null) {
          throw new IllegalArgumentException("no " + document.getRootElement().getName() + " with that key");
        }
        BusinessObjects.autotransition(entity);
        return BusinessObjectDispatcher.read(instance).getDocument();
      }
      default:
        throw new IllegalArgumentException("unknown business object action " + action);
    }
  }

  private static void need(String command, List<String> operands, int count) {
    if (operands.size() < count) {
      throw new IllegalArgumentException(command + " needs " + count + " operand(s), got " + operands);
    }
  }

  static String read(String file) {
    try {
      return new String(Files.readAllBytes(Path.of(file)), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new IllegalArgumentException("cannot read " + file + ": " + e.getMessage(), e);
    }
  }

  static Document parse(String text) {
    try {
      return DocumentHelper.parseText(text);
    } catch (DocumentException e) {
      throw new IllegalArgumentException("not an XML document: " + e.getMessage(), e);
    }
  }

  /** The document, indented. */
  static String xml(Document document) {
    try {
      StringWriter text = new StringWriter();
      OutputFormat format = OutputFormat.createPrettyPrint();
      format.setSuppressDeclaration(true);
      XMLWriter writer = new XMLWriter(text, format);
      writer.write(document);
      writer.flush();
      return text.toString().trim();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The rows of a select, one line each: column=value pairs. */
  static void printRows(List<Map<String, Object>> rows, PrintStream out) {
    for (Map<String, Object> row : rows) {
      Map<String, Object> values = new LinkedHashMap<>();
      row.forEach((column, value) -> values.put(column, value == null ? null : com.norritec.base.api.datatypes.SqlValues.natural(value)));
      StringBuilder line = new StringBuilder();
      values.forEach((column, value) -> line.append(line.length() == 0 ? "" : " ").append(column).append('=').append(value));
      out.println(line);
    }
    out.println("(" + rows.size() + " row" + (rows.size() == 1 ? "" : "s") + ")");
  }
}
