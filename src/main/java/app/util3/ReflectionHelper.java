/*
 * Reflection helpers for loading classes, finding fields and methods up the superclass chain,
 * matching getter and setter names to property names, and resolving generic type arguments. Field
 * reads and writes switch accessibility on for the call and restore the earlier flag in finally.
 * They wrap IllegalArgumentException with a message built from getQualifiedMemberName. The
 * Unchecked variants delegate to the checked ones, pass RuntimeExceptions through and wrap
 * anything else. The superclass walks stop before Object.
 */
package app.util3;

import app.TextBuilder;
import util2.StringDecoder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReflectionHelper {
   /**
    * Tries the current thread's context class loader first; any failure there, including a null
    * loader, falls back to Class.forName, whose ClassNotFoundException propagates.
    */
   public static Class loadClass(String className) throws ClassNotFoundException {
      try {
         return Thread.currentThread().getContextClassLoader().loadClass(className);
      } catch (Exception e) {
         return Class.forName(className);
      }
   }

   /**
    * A name whose second character is uppercase is left alone, so "URL" stays "URL" while "Name"
    * becomes "name"; null and empty strings come back unchanged.
    */
   public static String decapitalize(String name) {
      if (name != null && name.length() != 0) {
         if (name.length() > 1 && Character.isUpperCase(name.charAt(1))) {
            return name;
         } else {
            char[] chars = name.toCharArray();
            chars[0] = Character.toLowerCase(chars[0]);
            return new String(chars);
         }
      } else {
         return name;
      }
   }

   /**
    * Saves the original accessible flag and puts it back in finally, so the field ends as it
    * started even when get fails.
    */
   public static Object getFieldValue(Field field, Object object) throws Exception {
      boolean accessible = field.isAccessible();

      Object value;
      try {
         field.setAccessible(true);
         value = field.get(object);
      } catch (IllegalArgumentException e) {
         String msg = StringDecoder.decode("", "") + getQualifiedMemberName(field) + StringDecoder.decode("", "") + object.getClass().getName();
         throw new IllegalArgumentException(msg, e);
      } finally {
         field.setAccessible(accessible);
      }

      return value;
   }

   /**
    * Switches accessibility on itself, then calls getFieldValue, which saves and restores the flag
    * again; the outer finally restores the flag seen before either call.
    */
   public static Object getFieldValueUnchecked(Field field, Object object) {
      boolean accessible = field.isAccessible();

      Object value;
      try {
         field.setAccessible(true);
         value = getFieldValue(field, object);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new IllegalArgumentException(StringDecoder.decode("", "") + field.getName(), e);
      } finally {
         field.setAccessible(accessible);
      }

      return value;
   }

   /**
    * Parameterized types unwrap to their raw class, and generic arrays are rebuilt through a
    * zero-length array, so List<String>[] gives List[].class; type variables and wildcards yield
    * null.
    */
   public static Class<?> getRawClass(Type type) {
      if (type instanceof Class<?>) {
         return (Class)type;
      } else if (type instanceof ParameterizedType) {
         return getRawClass(((ParameterizedType)type).getRawType());
      } else if (type instanceof GenericArrayType) {
         Class componentClass = getRawClass(((GenericArrayType)type).getGenericComponentType());
         return componentClass != null ? Array.newInstance(componentClass, 0).getClass() : null;
      } else {
         return null;
      }
   }

   /**
    * With one type argument that one is used, with two or more the second, so Map<String,
    * List<Integer>> gives List after its raw type is taken; a type variable or wildcard there is
    * rejected.
    */
   public static Class getTypeArgumentClass(Type type) {
      if (!(type instanceof ParameterizedType)) {
         throw new IllegalArgumentException(StringDecoder.decode("", ""));
      } else {
         Type[] types = ((ParameterizedType)type).getActualTypeArguments();
         if (types.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
         } else {
            Type t = types.length == 1?types[0]:types[1];
            if (t instanceof ParameterizedType) {
               t = (Type)((ParameterizedType)t).getRawType();
            }

            if (!(t instanceof Class)) {
               throw new IllegalArgumentException(StringDecoder.decode("", ""));
            } else {
               return (Class)t;
            }
         }
      }
   }

   /**
    * Searches each class's own declared fields and then its superclass, so private ancestor fields
    * are found and a subclass field shadows a same-named inherited one; null once Object or the
    * top is reached.
    */
   public static Field findDeclaredField(Class clazz, String name) {
      while(true) {
         Field candidate;
         if(clazz != null && clazz != Object.class) {
            try {
               candidate = clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
               clazz = clazz.getSuperclass();
               continue;
            }

            return candidate;
         }

         return null;
      }
   }

   /**
    * Subclass fields are added before inherited ones, following the order of the superclass walk.
    */
   public static List<Field> getFieldsAnnotatedWith(Class clazz, Class annotationClass) {
      ArrayList list = new ArrayList();

      while(true) {
         if(clazz != null && clazz != Object.class) {
            Field[] declaredFields = clazz.getDeclaredFields();
            Field[] fields = declaredFields;
            int length = declaredFields.length;

            for(int i = 0; i < length; ++i) {
               Field field = fields[i];
               if(field.isAnnotationPresent(annotationClass)) {
                  list.add(field);
               }
            }

            clazz = clazz.getSuperclass();
            continue;
         }

         return list;
      }
   }

   /**
    * Accepts only no-argument methods whose name starts with one of two prefixes, three and two
    * characters long, and whose remainder decapitalizes to the property. The first match wins,
    * searching the given class before its ancestors.
    */
   public static Method findGetter(Class clazz, String property) {
      do {
         if(clazz == null || clazz == Object.class) {
            return null;
         }

         Method[] declaredMethods = clazz.getDeclaredMethods();
         Method[] methods = declaredMethods;
         int length = declaredMethods.length;

         for(int i = 0; i < length; ++i) {
            Method method = methods[i];
            String name = method.getName();
            if(method.getParameterTypes().length == 0) {
               if(name.startsWith(StringDecoder.decode("", ""))) {
                  if(decapitalize(name.substring(3)).equals(property)) {
                     return method;
                  }
               } else if(name.startsWith(StringDecoder.decode("", "")) && decapitalize(name.substring(2)).equals(property)) {
                  return method;
               }
            }
         }

         clazz = clazz.getSuperclass();
      } while(clazz != null);

      return null;
   }

   /**
    * Unlike getTypeArgumentClass, this always takes the first argument and does not unwrap
    * parameterized arguments, so List<List<String>> is rejected.
    */
   public static Class getFirstTypeArgumentClass(Type type) {
      if (!(type instanceof ParameterizedType)) {
         throw new IllegalArgumentException(StringDecoder.decode("", ""));
      } else {
         Type[] typeArguments = ((ParameterizedType)type).getActualTypeArguments();
         if (typeArguments.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
         } else {
            Type typeArgument = typeArguments[0];
            if (!(typeArgument instanceof Class)) {
               throw new IllegalArgumentException(StringDecoder.decode("", ""));
            } else {
               return (Class)typeArgument;
            }
         }
      }
   }

   /**
    * Finds a declared zero-parameter method by exact name, climbing superclasses; reaching Object
    * or the top throws with the starting class and name instead of returning null.
    */
   public static Method findNoArgMethod(Class clazz, String name) {
      Class currentClass = clazz;

      do {
         if(currentClass == null || currentClass == Object.class) {
            throw new IllegalArgumentException(StringDecoder.decode("", "") + clazz.getName() + "." + name);
         }

         try {
            return currentClass.getDeclaredMethod(name);
         } catch (NoSuchMethodException e) {
            currentClass = currentClass.getSuperclass();
         }
      } while(true);
   }

   /**
    * Tests three prefixes in order, stripping three, two and three characters respectively before
    * decapitalizing; a name with none of them gives null.
    */
   public static String getPropertyName(String methodName) {
      return methodName.startsWith(StringDecoder.decode("", ""))?decapitalize(methodName.substring(3)):(methodName.startsWith(StringDecoder.decode("", ""))?decapitalize(methodName.substring(2)):(methodName.startsWith(StringDecoder.decode("", ""))?decapitalize(methodName.substring(3)):null));
   }

   /**
    * Same walk as getFieldsAnnotatedWith, applied to declared methods, so private and overridden
    * methods from each level are included.
    */
   public static List<Method> getMethodsAnnotatedWith(Class clazz, Class annotationClass) {
      ArrayList list = new ArrayList();

      while(true) {
         if(clazz != null && clazz != Object.class) {
            Method[] declaredMethods = clazz.getDeclaredMethods();
            Method[] methods = declaredMethods;
            int length = declaredMethods.length;

            for(int i = 0; i < length; ++i) {
               Method method = methods[i];
               if(method.isAnnotationPresent(annotationClass)) {
                  list.add(method);
               }
            }

            clazz = clazz.getSuperclass();
            continue;
         }

         return list;
      }
   }

   /**
    * Only public methods are searched, inherited ones included through getMethods rather than a
    * superclass walk, and a match needs exactly one parameter. No match throws instead of
    * returning null, unlike findGetter.
    */
   public static Method findSetter(Class clazz, String property) {
      Method[] publicMethods = clazz.getMethods();
      Method[] methods = publicMethods;
      int length = publicMethods.length;

      for(int i = 0; i < length; ++i) {
         Method method = methods[i];
         String name = method.getName();
         if(name.startsWith(StringDecoder.decode("", "")) && method.getParameterTypes().length == 1 && decapitalize(name.substring(3)).equals(property)) {
            return method;
         }
      }

      throw new IllegalArgumentException(StringDecoder.decode("", "") + clazz.getName() + "." + property);
   }

   /**
    * Climbs generic superclasses from sourceClass until the raw type equals targetClass, mapping
    * each class's type parameters to the arguments its subclass supplied. For C extends B<Integer>
    * and B<T> extends A<T>, target A first sees B<Integer> and binds T to Integer. It then reaches
    * A<T>, and the result is [Integer.class]. Only superclasses are followed, not interfaces.
    */
   public static <T> List<Class<?>> getResolvedTypeArguments(Class<T> targetClass, Class<? extends T> sourceClass) {
      Object type = sourceClass;
      // maps each type variable met on the way up to the type it was bound to
      HashMap checkList = new HashMap();

      Type[] typeParameters;
      while(!getRawClass((Type)type).equals(targetClass)) {
         if(type instanceof Class) {
            type = ((Class)type).getGenericSuperclass();
         } else {
            ParameterizedType parameterizedType = (ParameterizedType)type;
            Class currentClass = (Class)parameterizedType.getRawType();
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            typeParameters = currentClass.getTypeParameters();

            for(int i = 0; i < typeArguments.length; ++i) {
               checkList.put(typeParameters[i], typeArguments[i]);
            }

            if(!currentClass.equals(targetClass)) {
               type = currentClass.getGenericSuperclass();
            }
         }
      }

      if(type instanceof Class) {
         typeParameters = ((Class)type).getTypeParameters();
      } else {
         typeParameters = ((ParameterizedType)type).getActualTypeArguments();
      }

      ArrayList result = new ArrayList();
      Type[] parameters = typeParameters;
      int length = typeParameters.length;

      for(int i = 0; i < length; ++i) {
         Object resolved = parameters[i];

         // Follows chains of bindings, such as one class's T bound to another's T bound to
         // Integer, until a type with no binding is reached; an unbound variable then resolves to
         // null.
         while(checkList.containsKey(resolved)) {
            resolved = checkList.get(resolved);
         }

         Class rawClass = getRawClass((Type)resolved);
         result.add(rawClass);
      }

      return result;
   }

   /**
    * Checks the class's own name, then recurses through its directly implemented interfaces and
    * their super-interfaces, stopping at the first match; superclasses are left to
    * hasAncestorNamed.
    */
   public static boolean hasSupertypeNamed(Class type, String classname) {
      if(classname.equals(type.getName())) {
         return true;
      } else {
         Class[] interfaces = type.getInterfaces();
         boolean seen = false;

         for(int length = 0; length < interfaces.length && !seen; ++length) {
            seen |= hasSupertypeNamed(interfaces[length], classname);
         }

         return seen;
      }
   }

   /**
    * An argument mismatch becomes an IllegalArgumentException naming the method, the runtime
    * classes of the arguments and the target's class. An Exception thrown by the invoked method is
    * unwrapped and rethrown directly, while an Error stays inside the InvocationTargetException.
    */
   public static Object invokeMethod(Method method, Object target, Object... args) throws Exception {
      try {
         return method.invoke(target, args);
      } catch (IllegalArgumentException e) {
         String msg = StringDecoder.decode("", "") + getQualifiedMemberName(method);
         if(args != null && args.length > 0) {
            msg = TextBuilder.create(msg).append(StringDecoder.decode("", "")).append(joinClassNames(StringDecoder.decode("", ""), args)).append(')').toString();
         }

         msg = TextBuilder.create(msg).append(StringDecoder.decode("", "")).append(target.getClass().getName()).toString();
         throw new IllegalArgumentException(msg, e);
      } catch (InvocationTargetException e) {
         if(e.getCause() instanceof Exception) {
            throw (Exception)e.getCause();
         } else {
            throw e;
         }
      }
   }

   /**
    * RuntimeExceptions pass through unchanged; checked ones are wrapped with the method name.
    */
   public static Object invokeMethodUnchecked(Method method, Object target, Object... args) {
      try {
         return invokeMethod(method, target, args);
      } catch (Exception e) {
         if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RuntimeException(StringDecoder.decode("", "") + method.getName(), e);
         }
      }
   }

   /**
    * Walks the superclass chain, testing each class and its interface tree through
    * hasSupertypeNamed; the walk ends at Object, so a name matched only by Object gives false.
    */
   public static boolean hasAncestorNamed(Class clazz, String classname) {
      if(classname == null) {
         throw new IllegalArgumentException(StringDecoder.decode("", ""));
      } else {
         Class currentClass = clazz;

         do {
            if(currentClass == Object.class) {
               return false;
            }

            if(hasSupertypeNamed(currentClass, classname)) {
               return true;
            }

            currentClass = currentClass.getSuperclass();
         } while(true);
      }
   }

   /**
    * On a type mismatch the message names the field, its declaring class and the offered value's
    * class, with separate wording when the value is null.
    */
   public static void setFieldValue(Field field, Object object, Object value) throws Exception {
      boolean accessible = field.isAccessible();

      try {
         field.setAccessible(true);
         field.set(object, value);
      } catch (IllegalArgumentException e) {
         String msg = StringDecoder.decode("", "") + getQualifiedMemberName(field) + StringDecoder.decode("", "") + field.getDeclaringClass().getName();
         if(value == null) {
            msg = msg + StringDecoder.decode("", "");
         } else {
            msg = msg + StringDecoder.decode("", "") + value.getClass();
         }

         throw new IllegalArgumentException(msg, e);
      } finally {
         field.setAccessible(accessible);
      }

   }

   /**
    * Mirrors getFieldValueUnchecked: flag set here and again inside setFieldValue, with the outer
    * finally restoring the original.
    */
   public static void setFieldValueUnchecked(Field field, Object object, Object value) {
      boolean accessible = field.isAccessible();

      try {
         field.setAccessible(true);
         setFieldValue(field, object, value);
      } catch (Exception e) {
         if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new IllegalArgumentException(StringDecoder.decode("", "") + field.getName(), e);
         }
      } finally {
         field.setAccessible(accessible);
      }

   }

   /**
    * Prefixes every entry with the separator and then cuts off the first one, so separator ", "
    * with ("a", 1) gives "java.lang.String, java.lang.Integer"; null entries get a fixed
    * placeholder.
    */
   public static String joinClassNames(String text, Object... objects) {
      if(objects.length == 0) {
         return "";
      } else {
         StringBuilder theBuffer = new StringBuilder();
         Object[] items = objects;
         int length = objects.length;

         for(int i = 0; i < length; ++i) {
            Object object = items[i];
            theBuffer.append(text);
            if(object == null) {
               theBuffer.append(StringDecoder.decode("", ""));
            } else {
               theBuffer.append(object.getClass().getName());
            }
         }

         return theBuffer.substring(text.length());
      }
   }

   /**
    * With no occurrence lastIndexOf gives -1, so the whole string is returned; "a.b.C" yields "C".
    */
   public static String substringAfterLast(String src, char c) {
      return src.substring(src.lastIndexOf(c) + 1, src.length());
   }

   /**
    * Returns null rather than throwing when the annotation type has no public no-argument member
    * of that name.
    */
   public static Method getAnnotationMethod(Annotation annotation, String name) {
      try {
         return annotation.annotationType().getMethod(name);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }

   /**
    * Only ClassNotFoundException maps to false; errors raised while loading or initializing the
    * class propagate.
    */
   public static boolean classExists(String className) {
      try {
         loadClass(className);
         return true;
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   /**
    * Uses the declaring class's name after its last dot, so field x of app.Foo becomes "Foo.x".
    */
   public static String getQualifiedMemberName(Member member) {
      return simpleClassName(member.getDeclaringClass().getName()) + "." + member.getName();
   }

   public static String simpleClassName(String qualifiedClassName) {
      return substringAfterLast(qualifiedClassName, '.');
   }
}
