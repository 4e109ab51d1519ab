// Stand-in for the application framework's algorithm dispatch: a configured algorithm's program, with its parameters.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An algorithm code gives its algorithm type (CI_ALG), whose program (CI_ALG_TYPE.PROGRAM_NAME) is
 * the application's class serving it: the implementation class, or the component interface whose
 * {@code _Impl} implements it. The parameters are the values of the algorithm's version effective on
 * the process date (CI_ALG_VER, CI_ALG_PARM), by sequence from 1.
 */
public final class Algorithms {

  private Algorithms() {
  }

  /** A new component of the algorithm for the spot. */
  public static <T> T component(Algorithm_Id algorithmId, Class<T> spot) {
    String code = algorithmId.getTrimmedValue();
    List<Map<String, Object>> rows = Store.query("SELECT T.PROGRAM_NAME FROM CI_ALG A, CI_ALG_TYPE T "
        + "WHERE A.ALG_TYPE_CD = T.ALG_TYPE_CD AND A.ALG_CD = ?", List.of(code));
    if (rows.isEmpty()) {
      throw new IllegalStateException("no algorithm " + code + " with an algorithm type and its program");
    }
    Object instance = newProgram(SqlValues.fromSql(rows.get(0).get("PROGRAM_NAME"), String.class).toString().trim());
    if (!spot.isInstance(instance)) {
      throw new IllegalStateException("the program of algorithm " + code + " (" + instance.getClass().getName()
          + ") does not serve " + spot.getName());
    }
    if (instance instanceof AbstractAlgorithmComponent) {
      ((AbstractAlgorithmComponent) instance).initializeAlgorithm(algorithmId, parameters(code));
    }
    return spot.cast(instance);
  }

  /** The values of the algorithm's parameters, by position (sequence 1 is position 0). */
  static List<String> parameters(String code) {
    List<Object> binds = List.of(code, code, Persister.session().getProcessDateTime().getDate());
    List<Map<String, Object>> rows = Store.query("SELECT P.SEQ_NUM, P.ALG_PARM_VAL FROM CI_ALG_PARM P WHERE P.ALG_CD = ? "
        + "AND P.EFFDT = (SELECT MAX(V.EFFDT) FROM CI_ALG_VER V WHERE V.ALG_CD = ? AND V.EFFDT <= ?) ORDER BY P.SEQ_NUM", binds);
    List<String> values = new ArrayList<>();
    for (Map<String, Object> row : rows) {
      int position = ((Number) row.get("SEQ_NUM")).intValue() - 1;
      while (values.size() <= position) {
        values.add(null);
      }
      Object v = row.get("ALG_PARM_VAL");
      values.set(position, v == null ? null : SqlValues.fromSql(v, String.class).toString());
    }
    return values;
  }

  /** The parameter of an algorithm type at a position (sequence 1 is position 0, as for its algorithms' values); null when none. */
  public static com.norritec.base.domain.common.algorithmType.AlgorithmTypeParameter typeParameter(
      com.norritec.base.domain.common.algorithmType.AlgorithmType_Id type, int position) {
    List<Map<String, Object>> rows = Store.query("SELECT * FROM CI_ALG_TYPE_PRM WHERE ALG_TYPE_CD = ? AND SEQ_NUM = ?",
        List.of(type.getTrimmedValue(), position + 1));
    return rows.isEmpty() ? null : (com.norritec.base.domain.common.algorithmType.AlgorithmTypeParameter) FrameworkEntity.create(
        EntityMeta.of(com.norritec.base.domain.common.algorithmType.AlgorithmTypeParameter.class), null, rows.get(0));
  }

  /**
   * The installation's algorithms (CI_INSTALL_ALG, in sequence) whose program serves the spot, each a new component:
   * the installation runs those of a spot where the framework calls for it (a to do entry's pre-creation, a global
   * context's completion).
   */
  public static <T> List<T> installation(Class<T> spot) {
    List<T> components = new ArrayList<>();
    for (Map<String, Object> row : Store.query("SELECT I.ALG_CD, T.PROGRAM_NAME FROM CI_INSTALL_ALG I, CI_ALG A, CI_ALG_TYPE T "
        + "WHERE I.ALG_CD = A.ALG_CD AND A.ALG_TYPE_CD = T.ALG_TYPE_CD ORDER BY I.SEQ_NUM", List.of())) {
      if (spot.isAssignableFrom(programClass(SqlValues.fromSql(row.get("PROGRAM_NAME"), String.class).toString().trim()))) {
        components.add(component(new Algorithm_Id(SqlValues.fromSql(row.get("ALG_CD"), String.class).toString().trim()), spot));
      }
    }
    return components;
  }

  /** The class of a program: the class named, or the {@code _Impl} of the interface or abstract class named. */
  static Class<?> programClass(String className) {
    Class<?> c = EntityMeta.load(className, EntityMeta.loader());
    if (c == null) {
      throw new IllegalStateException("no program " + className);
    }
    if (c.isInterface() || Modifier.isAbstract(c.getModifiers())) {
      Class<?> impl = EntityMeta.load(className + "_Impl", EntityMeta.loader());
      if (impl == null) {
        throw new IllegalStateException("no implementation of " + className);
      }
      c = impl;
    }
    return c;
  }

  /** A new instance of a program: the class named, or the {@code _Impl} of the interface or abstract class named. */
  static Object newProgram(String className) {
    Class<?> c = programClass(className);
    try {
      java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor();
      ctor.setAccessible(true);
      return ctor.newInstance();
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw Persister.rethrow(e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make " + c.getName(), e);
    }
  }
}
