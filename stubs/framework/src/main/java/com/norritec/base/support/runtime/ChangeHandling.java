// Stand-in for the application framework's change handling: finds an entity's change handler and checks its validation rules.
package com.norritec.base.support.runtime;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.ChangeDetail;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.RequireRule;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An entity's change handler is the application's class {@code X_CHandler} beside the entity
 * interface {@code X} (or {@code Y_CHandler} of an entity {@code YD1}, handling it). Its validation rules are checked after an add or change: a require rule
 * whose condition holds needs its properties filled, a restrict rule fails when its condition
 * holds, a custom rule runs the application's validation class (its save check when the unit of
 * work ends, on the entity as then stored with its children).
 */
public final class ChangeHandling {

  /** The entities under change, innermost first, with the values before the change. */
  private static final ThreadLocal<Deque<Object[]>> UNDER_CHANGE = ThreadLocal.withInitial(ArrayDeque::new);

  /** The save checks of the unit of work: each rule once for each entity it checks. */
  private static final ThreadLocal<Map<List<Object>, CustomRule>> SAVE_CHECKS = ThreadLocal.withInitial(LinkedHashMap::new);

  private ChangeHandling() {
  }

  @SuppressWarnings("rawtypes")
  static List<AbstractChangeHandler> handlers(EntityMeta meta) {
    List<AbstractChangeHandler> handlers = new ArrayList<>();
    if (meta == null) {
      return handlers;
    }
    Class<?> c = EntityMeta.load(meta.type.getName() + "_CHandler", meta.type.getClassLoader());
    if (c == null && meta.type.getName().endsWith("D1")) {
      // the handler of an entity named with its release suffix may be named without it (UnitOfMeasure_CHandler of UnitOfMeasureD1)
      c = EntityMeta.load(meta.type.getName().substring(0, meta.type.getName().length() - 2) + "_CHandler", meta.type.getClassLoader());
      c = c != null && EntityMeta.typeArgument(c) == meta.type ? c : null;
    }
    if (c != null && AbstractChangeHandler.class.isAssignableFrom(c)) {
      try {
        handlers.add((AbstractChangeHandler) c.getDeclaredConstructor().newInstance());
      } catch (java.lang.reflect.InvocationTargetException e) {
        throw Persister.rethrow(e);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot make " + c.getName(), e);
      }
    }
    return handlers;
  }

  /** The value of a property of the entity under change (before the change when {@code old}). */
  public static Object currentValue(String property, boolean old) {
    Object[] current = UNDER_CHANGE.get().peek();
    if (current == null) {
      throw new IllegalStateException("no entity under change to read " + property + " from");
    }
    Object source = old ? current[1] : ((com.norritec.base.api.BusinessEntity<?>) current[0]).getDTO();
    if (source == null) {
      return null;
    }
    try {
      Object v = Persister.get(source, property);
      return v instanceof Lookup && ((Lookup) v).isBlankLookupValue() ? null : v;
    } catch (NoSuchMethodException e) {
      if (property.equals("id")) {
        return ((DataTransferObject<?>) source).getId();
      }
      throw new IllegalArgumentException("no property " + property + " on " + source.getClass().getSimpleName());
    }
  }

  /** True while the entity under change is being deleted. */
  public static boolean isBeingDeleted() {
    Object[] current = UNDER_CHANGE.get().peek();
    return current != null && current[0] == null;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  static void validate(EntityMeta meta, List<AbstractChangeHandler> handlers, Object entity, DataTransferObject oldDTO) {
    Deque<Object[]> stack = UNDER_CHANGE.get();
    stack.push(new Object[] {entity, oldDTO});
    try {
      for (AbstractChangeHandler h : handlers) {
        for (ValidationRule rule : h.getValidationRules()) {
          if (rule instanceof RequireRule) {
            RequireRule r = (RequireRule) rule;
            if (r.getCondition() == null || r.getCondition().evaluate()) {
              for (Property p : r.getRequired()) {
                Object v = currentValue(p.getPropertyName(), false);
                if (v == null || v.toString().trim().isEmpty() || (v instanceof Id && ((Id) v).isNull())) {
                  com.norritec.base.support.context.SessionHolder.getSession().addError(r.getMessage().getMessage());
                }
              }
            }
          } else if (rule instanceof RestrictRule) {
            RestrictRule r = (RestrictRule) rule;
            if (r.getCondition() != null && r.getCondition().evaluate()) {
              com.norritec.base.support.context.SessionHolder.getSession().addError(r.getMessage().getMessage());
            }
          } else if (rule instanceof CustomRule) {
            AbstractCustomValidation v = ((CustomRule) rule).newValidation();
            v.validateAddOrChange((com.norritec.base.api.BusinessEntity) entity, oldDTO);
            if (oldDTO != null) {
              v.validateChangeOnly((com.norritec.base.api.BusinessEntity) entity, oldDTO);
            }
            SAVE_CHECKS.get().put(List.of(v.getClass(), ((com.norritec.base.api.BusinessEntity) entity).getId()), (CustomRule) rule);
          }
        }
      }
    } finally {
      stack.pop();
    }
  }

  /** Runs the save checks of the unit of work, on the entities still stored; a failed one is an error. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void validateSaves() {
    Map<List<Object>, CustomRule> checks = SAVE_CHECKS.get();
    while (!checks.isEmpty()) {
      Map.Entry<List<Object>, CustomRule> check = checks.entrySet().iterator().next();
      checks.remove(check.getKey());
      Object entity = ((com.norritec.base.api.datatypes.EntityId) check.getKey().get(1)).getEntity();
      if (entity == null) {
        continue;
      }
      Deque<Object[]> stack = UNDER_CHANGE.get();
      stack.push(new Object[] {entity, null});
      try {
        check.getValue().newValidation().validateSave((com.norritec.base.api.BusinessEntity) entity, new ChangeDetail());
      } finally {
        stack.pop();
      }
    }
  }

  /** Forgets the save checks of an undone unit of work. */
  public static void forgetSaves() {
    SAVE_CHECKS.get().clear();
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  static void validateDelete(EntityMeta meta, List<AbstractChangeHandler> handlers, DataTransferObject oldDTO) {
    Deque<Object[]> stack = UNDER_CHANGE.get();
    stack.push(new Object[] {null, oldDTO});
    try {
      for (AbstractChangeHandler h : handlers) {
        for (ValidationRule rule : h.getValidationRules()) {
          if (rule instanceof CustomRule) {
            ((CustomRule) rule).newValidation().validateDelete(oldDTO);
          }
        }
      }
    } finally {
      stack.pop();
    }
  }
}
