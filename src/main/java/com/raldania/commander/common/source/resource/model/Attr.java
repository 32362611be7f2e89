/*
 * Plain bean pairing an int value_id with a value_text string; CategoryAttr keeps an array of
 * these in attr_values.
 */
package com.raldania.commander.common.source.resource.model;

public class Attr
{
    protected int value_id;
    protected String value_text;

    public int getValue_id()
    {
        return value_id;
    }

    public void setValue_id(int value_id)
    {
        this.value_id = value_id;
    }

    public String getValue_text()
    {
        return value_text;
    }

    public void setValue_text(String value_text)
    {
        this.value_text = value_text;
    }
}
