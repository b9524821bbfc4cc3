// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std;

/** Further constants; the callers use none of them by name. */
public interface StdQTConstants6 {
}
