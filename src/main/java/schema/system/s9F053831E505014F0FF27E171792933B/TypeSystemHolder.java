/*
 * Builds one shared, resolved schema type system when the class is first initialized. The static
 * initializer calls loadTypeSystem, which reflectively constructs SchemaTypeSystemImpl through the
 * holder's class loader, then calls resolve. classForName fills the two cached Class fields on
 * first use.
 */
package schema.system.s9F053831E505014F0FF27E171792933B;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * <p>A utility class for building the schema type system.</p>
 */
public final class TypeSystemHolder
{
    public static final SchemaTypeSystem typeSystem;

    /**
     * Cached Class objects, each set by a null check in loadTypeSystem the first time it is
     * needed.
     */
    static Class typeSystemHolderClass;
    static Class classClass;

    static {
        typeSystem = loadTypeSystem();
        // An exception here fails class initialization, so typeSystem is never readable
        // unresolved.
        typeSystem.resolve();
    }

    private TypeSystemHolder() { /* Not instantiatable */ }

    private static final SchemaTypeSystem loadTypeSystem() {
        // Looks up the SchemaTypeSystemImpl constructor that takes a Class and passes this holder
        // class to it.
        try { return (SchemaTypeSystem) Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName( "schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder" )) : typeSystemHolderClass).getClassLoader() ).getConstructor( (classClass == null ? (classClass = classForName( "java.lang.Class" )) : classClass) ).newInstance( (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName( "schema.system.s9F053831E505014F0FF27E171792933B.TypeSystemHolder" )) : typeSystemHolderClass) ); } 
        catch (ClassNotFoundException e) { throw new RuntimeException( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e ); } 
        catch (Exception e) { throw new RuntimeException( new StringBuffer().append( "Could not instantiate SchemaTypeSystemImpl (" ).append( e.toString() ).append( "): " ).append( "is the version of xbean.jar correct?" ).toString(), e ); }
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the cause kept, so
     * the call fits inside a single expression.
     */
    static Class classForName(String name) {
        try { return Class.forName(name); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e ); }
    }
}
