/*
 * Gives typed read and write access to a drawing's repeated nodes child elements, which live in
 * the XmlBeans store behind this object, not in Java fields. Each method locks monitor(), runs
 * check_orphaned(), then works on the store by element name, so indexes follow the elements' order
 * in the XML.
 */
package com.melletia.motion.scene.impl;

import com.melletia.motion.scene.DrawingNodeType;
import com.melletia.motion.scene.DrawingType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link DrawingType} complex type.
 */
public class DrawingTypeImpl extends XmlComplexContentImpl implements DrawingType
{
    /**
     * Namespace-qualified name of the repeated child element; every store call in this class looks
     * elements up by it.
     */
    private static final QName NODES$0 = 
        new QName("http://melletia.com/motion/scene", "nodes");
    
    public DrawingTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Collects all matching children in document order into a new array; a drawing with no nodes
     * gives a zero-length array, not null.
     */
    public DrawingNodeType[] getNodesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NODES$0, targetList);
            DrawingNodeType[] result = new DrawingNodeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public DrawingNodeType getNodesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DrawingNodeType target = null;
            // find_element_user gives null when index i has no element, and that null becomes
            // IndexOutOfBoundsException; with 3 nodes, index 3 throws.
            target = (DrawingNodeType)get_store().find_element_user(NODES$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfNodesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NODES$0);
        }
    }
    
    public void setNodesArray(DrawingNodeType[] nodesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole run of nodes elements with the array's entries,
            // so afterwards the count equals the array length.
            arraySetterHelper(nodesArray, NODES$0);
        }
    }
    
    public void setNodesArray(int i, DrawingNodeType nodes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DrawingNodeType target = null;
            target = (DrawingNodeType)get_store().find_element_user(NODES$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the element already at i instead of putting the
            // passed object into the tree.
            target.set(nodes);
        }
    }
    
    public DrawingNodeType insertNewNodes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DrawingNodeType target = null;
            // Creates an empty element at position i, moving the later ones back by one, and
            // returns it for the caller to fill.
            target = (DrawingNodeType)get_store().insert_element_user(NODES$0, i);
            return target;
        }
    }
    
    public DrawingNodeType addNewNodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DrawingNodeType target = null;
            target = (DrawingNodeType)get_store().add_element_user(NODES$0);
            return target;
        }
    }
    
    public void removeNodes(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(NODES$0, i);
        }
    }
}
