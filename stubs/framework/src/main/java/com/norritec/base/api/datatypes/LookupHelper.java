// Stand-in for the application framework's lookup factory: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.support.impl.AbstractComponentLookup;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives lookup values. A lookup is an interface (extending {@link Lookup}); its checks live in a
 * component class named after it, {@code X_Impl}, or {@code X_Gen} where no {@code _Impl} stands.
 * An application may extend a framework lookup with an interface of the same simple name in one
 * of its lookup packages (system property {@value #PACKAGES_PROPERTY}, comma separated); a value
 * asked for under the framework type is then the application's lookup, so both see one value.
 */
public final class LookupHelper {

  /** The application packages searched for extensions of a lookup. */
  public static final String PACKAGES_PROPERTY = "norritec.lookup.packages";

  private static final String DEFAULT_PACKAGES = "com.norritec.d1.api.lookup";

  private static final Map<Class<?>, Binding> BINDINGS = new ConcurrentHashMap<>();

  private LookupHelper() {
  }

  /** The value of lookup {@code type} that holds {@code code}; null for null (an optional value not given). */
  public static <T extends Lookup> T getLookupInstance(Class<T> type, String code) {
    Objects.requireNonNull(type, "lookup type");
    if (code == null) {
      return null;
    }
    Binding binding = BINDINGS.get(type);
    if (binding == null) {
      binding = bind(type);
      Binding earlier = BINDINGS.putIfAbsent(type, binding);
      if (earlier != null) {
        binding = earlier;
      }
    }
    Object value = binding.values.get(code);
    if (value == null) {
      Object made = binding.newValue(code);
      value = binding.values.putIfAbsent(code, made);
      value = value == null ? made : value;
    }
    return type.cast(value);
  }

  /**
   * The lookup of {@code type} a stored code stands for: the store keeps codes without trailing
   * blanks, so a constant whose code differs from it only in them is the one it holds.
   */
  public static <T extends Lookup> T getStoredLookupInstance(Class<T> type, String storedCode) {
    T value = getLookupInstance(type, storedCode);
    String padded = BINDINGS.get(type).paddedCode(storedCode);
    return padded == null ? value : getLookupInstance(type, padded);
  }

  /** The value of lookup {@code type} that holds the code of {@code lookup}; null for null. */
  public static <T extends Lookup> T getLookupInstance(Class<T> type, Lookup lookup) {
    return lookup == null ? null : getLookupInstance(type, lookup.value());
  }

  /** The lookup value a stored lookup value entity stands for: the lookup of its field, holding its code. */
  public static Lookup getLookupInstance(com.norritec.base.domain.common.lookup.LookupValue value) {
    String field = value.getId().getLookupFieldId().getTrimmedValue();
    Class<? extends Lookup> type = lookupTypeOfField(field);
    if (type == null) {
      throw new IllegalArgumentException("no lookup of the field " + field);
    }
    return getLookupInstance(type, value.fetchIdFieldValue());
  }

  private static Map<String, Class<? extends Lookup>> byField;

  /** The lookup whose field has that name (the application's lookups first, then the framework's); null when none has. */
  @SuppressWarnings("unchecked")
  public static synchronized Class<? extends Lookup> lookupTypeOfField(String fieldName) {
    if (byField == null) {
      Map<String, Class<? extends Lookup>> index = new java.util.HashMap<>();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      List<String> packages = new ArrayList<>(java.util.Arrays.asList(System.getProperty(PACKAGES_PROPERTY, DEFAULT_PACKAGES).split(",")));
      packages.add(Lookup.class.getPackage().getName().replace("datatypes", "lookup"));
      for (String pkg : packages) {
        for (String name : classNames(pkg.trim(), loader)) {
          Class<?> type = load(name, loader);
          if (type == null || !type.isInterface() || !Lookup.class.isAssignableFrom(type) || type == Lookup.class) {
            continue;
          }
          Binding binding = bind(type);
          if (binding.component == null) {
            continue;
          }
          try {
            AbstractComponentLookup<?> comp = (AbstractComponentLookup<?>) binding.component.getDeclaredConstructor().newInstance();
            index.putIfAbsent(comp.fieldName().trim(), (Class<? extends Lookup>) binding.lookupType);
          } catch (ReflectiveOperationException | RuntimeException e) {
            // a lookup whose field name cannot be read
          }
        }
      }
      byField = index;
    }
    return fieldName == null ? null : byField.get(fieldName.trim());
  }

  /**
   * Fills the constants of every lookup in the application's lookup packages, as the framework does
   * when it starts: each lookup interface there holds a {@code constants} object whose
   * {@code initialize()} fetches its values by code.
   */
  public static void initializeApplicationConstants() {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    for (String pkg : System.getProperty(PACKAGES_PROPERTY, DEFAULT_PACKAGES).split(",")) {
      for (String name : classNames(pkg.trim(), loader)) {
        Class<?> type = load(name, loader);
        if (type == null || !type.isInterface() || !Lookup.class.isAssignableFrom(type)) {
          continue;
        }
        try {
          Object constants = type.getField("constants").get(null);
          constants.getClass().getMethod("initialize").invoke(constants);
        } catch (NoSuchFieldException | NoSuchMethodException e) {
          // a lookup without constants of its own
        } catch (IllegalAccessException | InvocationTargetException e) {
          throw new IllegalStateException("Initializing the constants of " + name, e);
        }
      }
    }
  }

  /** The names of the top-level classes of package {@code pkg} on the class path. */
  private static List<String> classNames(String pkg, ClassLoader loader) {
    String path = pkg.replace('.', '/');
    List<String> names = new ArrayList<>();
    try {
      for (URL url : Collections.list(loader.getResources(path))) {
        if ("jar".equals(url.getProtocol())) {
          for (java.util.jar.JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
            String entryName = entry.getName();
            if (entryName.startsWith(path + "/") && entryName.indexOf('/', path.length() + 1) < 0) {
              addClassName(names, pkg, entryName.substring(path.length() + 1));
            }
          }
        } else {
          String[] files = new File(url.toURI()).list();
          for (String file : files == null ? new String[0] : files) {
            addClassName(names, pkg, file);
          }
        }
      }
    } catch (IOException | URISyntaxException e) {
      throw new IllegalStateException("Listing the lookups of " + pkg, e);
    }
    return names;
  }

  private static void addClassName(List<String> names, String pkg, String file) {
    if (file.endsWith(".class") && file.indexOf('$') < 0) {
      names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
    }
  }

  private static Binding bind(Class<?> type) {
    if (!type.isInterface() || !Lookup.class.isAssignableFrom(type)) {
      throw new IllegalArgumentException(type.getName() + " is not a lookup interface");
    }
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null) {
      loader = type.getClassLoader();
    }
    Class<?> lookupType = type;
    for (String pkg : System.getProperty(PACKAGES_PROPERTY, DEFAULT_PACKAGES).split(",")) {
      Class<?> extension = load(pkg.trim() + "." + type.getSimpleName(), loader);
      if (extension != null && extension != lookupType && extension.isInterface()
          && lookupType.isAssignableFrom(extension)) {
        lookupType = extension;
      }
    }
    Class<?> component = null;
    for (String suffix : new String[] {"_Impl", "_Gen"}) {
      Class<?> c = load(lookupType.getName() + suffix, loader);
      if (c != null && AbstractComponentLookup.class.isAssignableFrom(c)
          && !Modifier.isAbstract(c.getModifiers())) {
        component = c;
        break;
      }
    }
    return new Binding(lookupType, component, loader);
  }

  private static Class<?> load(String name, ClassLoader loader) {
    try {
      return Class.forName(name, false, loader);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** One lookup type: the interface its values implement and the class of their component. */
  private static final class Binding {
    final Class<?> lookupType;
    final Class<?> component;
    final ClassLoader loader;
    /** One value per code, as the framework hands out lookup values. */
    final Map<String, Object> values = new ConcurrentHashMap<>();

    Binding(Class<?> lookupType, Class<?> component, ClassLoader loader) {
      this.lookupType = lookupType;
      this.component = component;
      this.loader = loader;
    }

    /** The name of the value in the {@code constants} of the lookup (or a lookup it extends) that holds the code; null when none does. */
    String constantName(String code) {
      return code.trim().isEmpty() ? null
          : firstConstant((name, v) -> SqlValues.rtrim(v.value()).equals(SqlValues.rtrim(code)) ? name : null);
    }

    /** The code of a constant of the lookup that is the stored code with trailing blanks; null when none is. */
    String paddedCode(String storedCode) {
      return storedCode.trim().isEmpty() ? null
          : firstConstant((name, v) -> !v.value().equals(storedCode) && SqlValues.rtrim(v.value()).equals(storedCode) ? v.value() : null);
    }

    /** The first answer the test gives (not null) for the values in the {@code constants} of the lookup, then of the lookups it extends, with their names. */
    <T> T firstConstant(java.util.function.BiFunction<String, Lookup, T> test) {
      java.util.Deque<Class<?>> types = new java.util.ArrayDeque<>();
      types.add(lookupType);
      while (!types.isEmpty()) {
        Class<?> t = types.poll();
        types.addAll(java.util.Arrays.asList(t.getInterfaces()));
        try {
          Object constants = t.getField("constants").get(null);
          for (java.lang.reflect.Field f : constants.getClass().getFields()) {
            Object v = f.get(constants);
            T answer = v instanceof Lookup ? test.apply(f.getName(), (Lookup) v) : null;
            if (answer != null) {
              return answer;
            }
          }
        } catch (NoSuchFieldException | IllegalAccessException e) {
          // no constants here
        }
      }
      return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Object newValue(String code) {
      AbstractComponentLookup comp = null;
      if (component != null) {
        try {
          comp = (AbstractComponentLookup) component.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("cannot create lookup component " + component.getName(), e);
        }
      }
      Lookup value = (Lookup) Proxy.newProxyInstance(loader, new Class<?>[] {lookupType},
          new Value(this, code, comp));
      if (comp != null) {
        comp.attach(value);
      }
      return value;
    }
  }

  /** Behaviour of one lookup value: its code, equality, and the calls its component answers. */
  private static final class Value implements InvocationHandler {
    final Binding binding;
    final String code;
    final AbstractComponentLookup<?> component;

    Value(Binding binding, String code, AbstractComponentLookup<?> component) {
      this.binding = binding;
      this.code = code;
      this.component = component;
    }

    /** The stored value of this code of the lookup's field; null when none is stored. */
    private com.norritec.base.domain.common.lookup.LookupValue lookupValue(Object proxy) {
      if (component == null || code.trim().isEmpty()) {
        return null;
      }
      return new com.norritec.base.domain.common.lookup.LookupValue_Id(
          new com.norritec.base.domain.common.lookup.LookupField_Id(component.fieldName().trim()), code.trim()).getEntity();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      String name = method.getName();
      int arity = method.getParameterCount();
      if (arity == 0) {
        switch (name) {
          case "value":
          case "toString":
            return code;
          case "trimmedValue":
            return code.trim();
          case "isBlankLookupValue":
            return code.trim().isEmpty();
          case "isValidLookupValue":
            return binding.constantName(code) != null || lookupValue(proxy) != null;
          case "getLookupValue":
            return lookupValue(proxy);
          case "toLocalizedString": {
            com.norritec.base.domain.common.lookup.LookupValue v = lookupValue(proxy);
            String d = v == null ? null : v.fetchLanguageDescription();
            return d == null || d.trim().isEmpty() ? code : d;
          }
          case "getConstantName":
            return binding.constantName(code);
          case "hashCode":
            return binding.lookupType.hashCode() * 31 + SqlValues.rtrim(code).hashCode();
          default:
            break;
        }
      }
      if (arity == 1 && name.equals("equals") && method.getParameterTypes()[0] == Object.class) {
        Object other = args[0];
        if (other == null || !Proxy.isProxyClass(other.getClass())) {
          return false;
        }
        InvocationHandler h = Proxy.getInvocationHandler(other);
        return h instanceof Value && ((Value) h).binding.lookupType == binding.lookupType
            && SqlValues.rtrim(((Value) h).code).equals(SqlValues.rtrim(code));
      }
      if (arity == 1 && name.equals("compareTo")) {
        return SqlValues.rtrim(code).compareTo(SqlValues.rtrim(((Lookup) args[0]).value()));
      }
      if (component == null) {
        throw new UnsupportedOperationException(binding.lookupType.getName() + "." + name
            + ": no lookup component class stands for this lookup");
      }
      Method target;
      try {
        target = component.getClass().getMethod(name, method.getParameterTypes());
      } catch (NoSuchMethodException e) {
        throw new UnsupportedOperationException(binding.lookupType.getName() + "." + name
            + ": the lookup's component has no such member");
      }
      target.setAccessible(true);
      try {
        return target.invoke(component, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
  }
}
