/*
 * Plain bean that describes one attribute by key and name, together with an array of Attr values;
 * ListCategoryAttr maps integer keys to arrays of these.
 */
package com.raldania.commander.common.source.resource.model;

public class CategoryAttr
{
    protected String attr_key;
    protected String attr_name;

    /**
     * Stays null unless it is set or decoded, and the getter returns this same array rather than a
     * copy.
     */
    protected Attr[] attr_values;

    public String getAttr_key()
    {
        return attr_key;
    }

    public void setAttr_key(String attr_key)
    {
        this.attr_key = attr_key;
    }

    public String getAttr_name()
    {
        return attr_name;
    }

    public void setAttr_name(String attr_name)
    {
        this.attr_name = attr_name;
    }

    public Attr[] getAttr_values()
    {
        return attr_values;
    }

    public void setAttr_values(Attr[] attr_values)
    {
        this.attr_values = attr_values;
    }
}
