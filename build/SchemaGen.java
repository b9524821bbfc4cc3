import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.xmlbeans.Filer;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.common.NameUtil;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemCompiler;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * Build step (run by exec-maven-plugin in generate-resources through the JDK source launcher, not
 * compiled into the program): compiles the scene schema with XMLBeans 2.6.0 into the binary type
 * system that the project's own holder schema.system.NAME.TypeSystemHolder loads, and writes only
 * the .xsb files (no Java sources, no holder class) into the output folder.
 *
 * Every type gets the handle that the interfaces ask for through resolveHandle("..."): a handle is
 * the lower-cased Java-style name, four hex digits and a suffix ("type", "doctype", "elemtype"...),
 * and the four digits of the project's handles do not come out of this schema, so the handle with
 * the same name and suffix is put in place of the computed one before the system is saved.
 *
 * Usage: java -cp xmlbeans.jar build/SchemaGen.java --name sXXXX --out DIR
 *            [--handles-from DIR]... [--strict] schema.xsd...
 */
public class SchemaGen {

    public static void main(String[] args) throws Exception {
        String name = null;
        File out = null;
        boolean strict = false;
        List<File> handleDirs = new ArrayList<>();
        List<File> xsds = new ArrayList<>();
        // Each flag that takes a value consumes the next argument, so a trailing --name or --out
        // throws ArrayIndexOutOfBoundsException. Any other argument, a mistyped flag included, is
        // taken as a schema file.
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--name": name = args[++i]; break;
                case "--out": out = new File(args[++i]); break;
                case "--handles-from": handleDirs.add(new File(args[++i])); break;
                case "--strict": strict = true; break;
                default: xsds.add(new File(args[i]));
            }
        }
        // All three checks run before any file is read. Leaving out --handles-from only means that
        // no handle is replaced.
        if (name == null || out == null || xsds.isEmpty()) {
            throw new IllegalArgumentException("usage: --name NAME --out DIR [--handles-from DIR]... [--strict] XSD...");
        }

        SchemaDocument.Schema[] schemas = new SchemaDocument.Schema[xsds.size()];
        for (int i = 0; i < schemas.length; i++) {
            // Line numbers are kept so that the compile errors collected below can point into the
            // schema files.
            schemas[i] = SchemaDocument.Factory.parse(xsds.get(i), new XmlOptions().setLoadLineNumbers()).getSchema();
        }

        // The system is named "schema" + METADATA_PACKAGE_GEN + ".system." + name. The holder lives in
        // schema.system.NAME, so the middle part is emptied for the compile only; it is put back before
        // saving so that the lookup pointers go where XMLBeans reads them (schemaorg_apache_xmlbeans/).
        List<Object> errors = new ArrayList<>();
        String gen = SchemaTypeSystemImpl.METADATA_PACKAGE_GEN;
        SchemaTypeSystemImpl sts;
        try {
            SchemaTypeSystemImpl.METADATA_PACKAGE_GEN = "";
            SchemaTypeSystemCompiler.Parameters params = new SchemaTypeSystemCompiler.Parameters();
            params.setName(name);
            params.setSchemas(schemas);
            params.setLinkTo(XmlBeans.getBuiltinTypeSystem());
            params.setJavaize(true);
            params.setErrorListener(errors);
            params.setOptions(new XmlOptions().setErrorListener(errors));
            sts = (SchemaTypeSystemImpl) SchemaTypeSystemCompiler.compile(params);
        } finally {
            // This runs even when compile throws, so the static field is never left emptied for
            // the rest of the process.
            SchemaTypeSystemImpl.METADATA_PACKAGE_GEN = gen;
        }
        // compile returns null when the schema has errors, and the reasons are then in errors,
        // which the message prints.
        if (sts == null) {
            throw new IllegalStateException("schema does not compile: " + errors);
        }

        // Handles are replaced before save, since save writes them into the .xsb files.
        assignHandles(sts, findHandles(handleDirs), strict);

        final File dir = out;
        sts.save(new Filer() {
            public OutputStream createBinaryFile(String file) throws IOException {
                // Every other binary file that save asks for is discarded, so only .xsb files
                // reach the output folder and save still completes.
                if (!file.endsWith(".xsb")) {
                    return OutputStream.nullOutputStream();
                }
                File f = new File(dir, file);
                // File names carry package folders that may not exist yet. The mkdirs result is
                // not checked, and a failure surfaces as the FileOutputStream exception.
                f.getParentFile().mkdirs();
                return new FileOutputStream(f);
            }

            public Writer createSourceFile(String typename) {
                return Writer.nullWriter();
            }
        });
        System.out.println("SchemaGen: " + sts.getName() + " written to " + out);
    }

    /** The handles named in resolveHandle("...") calls of the .java files under the given folders. */
    static Set<String> findHandles(List<File> dirs) throws IOException {
        // Only a literal string in a single call is found, with spaces allowed around it. A handle
        // passed through a variable or containing a quote is not seen.
        Pattern p = Pattern.compile("resolveHandle\\(\\s*\"([^\"]+)\"\\s*\\)");
        // The TreeSet drops duplicates across files and keeps a fixed order, so the report and any
        // failure are the same on every run.
        Set<String> handles = new TreeSet<>();
        for (File d : dirs) {
            List<Path> files;
            // walk descends into subfolders, and a folder that does not exist makes it throw.
            try (Stream<Path> s = Files.walk(d.toPath())) {
                files = s.filter(f -> f.toString().endsWith(".java")).collect(java.util.stream.Collectors.toList());
            }
            for (Path f : files) {
                Matcher m = p.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                while (m.find()) {
                    handles.add(m.group(1));
                }
            }
        }
        return handles;
    }

    /**
     * Gives each type the wanted handle with the same name part and suffix as its computed one,
     * by editing the system's handle pool (a private part of XMLBeans 2.6.0, which the build pins).
     */
    @SuppressWarnings("unchecked")
    static void assignHandles(SchemaTypeSystemImpl sts, Set<String> wanted, boolean strict) throws Exception {
        // The LinkedHashSet keeps discovery order and ignores a type that is added twice.
        Set<SchemaType> types = new LinkedHashSet<>();
        addAll(types, sts.globalTypes());
        addAll(types, sts.documentTypes());
        addAll(types, sts.attributeTypes());

        // These private field names belong to XMLBeans 2.6.0. Under another version
        // getDeclaredField throws NoSuchFieldException and the build stops.
        Field poolField = SchemaTypeSystemImpl.class.getDeclaredField("_localHandles");
        poolField.setAccessible(true);
        Object pool = poolField.get(sts);
        Field refsField = pool.getClass().getDeclaredField("_handlesToRefs");
        Field compsField = pool.getClass().getDeclaredField("_componentsToHandles");
        refsField.setAccessible(true);
        compsField.setAccessible(true);

        // Computed handles are read before any is changed, so every wanted handle is matched
        // against the original ones.
        Map<String, SchemaType> computed = new LinkedHashMap<>();
        for (SchemaType t : types) {
            computed.put(sts.handleForType(t), t);
        }
        // Both maps must change together. One moves the reference to the new key, and the other
        // maps the type to the new handle.
        Map<String, Object> refs = (Map<String, Object>) refsField.get(pool);
        Map<Object, String> comps = (Map<Object, String>) compsField.get(pool);

        List<String> missing = new ArrayList<>();
        for (String handle : wanted) {
            List<String> matches = new ArrayList<>();
            for (Map.Entry<String, SchemaType> e : computed.entrySet()) {
                if (sameShape(e.getKey(), handle, e.getValue())) {
                    matches.add(e.getKey());
                }
            }
            // With zero or several candidates the computed handle stays as it is and is reported
            // below. Several arise when types have names of the same shape.
            if (matches.size() != 1) {
                missing.add(handle + (matches.isEmpty() ? " (no type)" : " (several types: " + matches + ")"));
                continue;
            }
            String old = matches.get(0);
            if (old.equals(handle)) {
                continue;
            }
            // A wanted handle already used by another entry would merge two entries, so the run
            // stops.
            if (refs.containsKey(handle)) {
                throw new IllegalStateException("handle " + handle + " is already taken");
            }
            refs.put(handle, refs.remove(old));
            comps.put(computed.get(old), handle);
        }
        if (!missing.isEmpty()) {
            String msg = "SchemaGen: no single type for handle(s) " + missing;
            // Without --strict the unmatched handles are only printed, and the system is still
            // saved.
            if (strict) {
                throw new IllegalStateException(msg);
            }
            System.err.println(msg);
        }
    }

    /**
     * The recursion gives nested anonymous types handles too.
     */
    static void addAll(Collection<SchemaType> into, SchemaType[] types) {
        for (SchemaType t : types) {
            into.add(t);
            addAll(into, t.getAnonymousTypes());
        }
    }

    /** True when the two handles differ only in the four hex digits after the type's name part. */
    static boolean sameShape(String computed, String wanted, SchemaType t) {
        // Anonymous types have no QName, so the name comes from the document element, the
        // attribute or the enclosing field.
        javax.xml.namespace.QName q = t.getName();
        if (q == null && t.isDocumentType()) {
            q = t.getDocumentElementName();
        } else if (q == null && t.isAttributeType()) {
            q = t.getAttributeTypeAttributeName();
        } else if (q == null && t.getContainerField() != null) {
            q = t.getContainerField().getName();
        }
        if (q == null || computed.length() != wanted.length()) {
            return false;
        }
        // n is the length of the Java-style name. For a type named "scene", n is 5, so
        // "scene1a2btype" and "scene3f00type" match on "scene" and "type", and "1a2b" is four
        // lower-case hex digits. Only the wanted digits are checked.
        int n = NameUtil.upperCamelCase(q.getLocalPart()).length();
        return n + 4 <= computed.length()
            && computed.substring(0, n).equals(wanted.substring(0, n))
            && computed.substring(n + 4).equals(wanted.substring(n + 4))
            && wanted.substring(n, n + 4).matches("[0-9a-f]{4}");
    }
}
