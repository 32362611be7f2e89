/*
 * Node of a tree of id and title records, each with an int guidance_price, a full_letter string
 * and child nodes. It implements SelectorDataInterface, so selectors read its id, title and
 * children through the interface getters; getByFirstId returns the children of a top-level node
 * chosen by id.
 */
package com.raldania.commander.common.source.resource.model;

import com.raldania.commander.common.selector.SelectorDataInterface;

public class ResourceItem implements SelectorDataInterface
{
    int id;
    String title;
    int guidance_price;

    String full_letter;

    /**
     * Null or empty at a leaf; ResourceItemHelper stops descending when it reaches one.
     */
    ResourceItem[] children;

    public ResourceItem()
    {

    }

    /**
     * Builds a node without guidance_price or full_letter, which stay at 0 and null.
     */
    public ResourceItem(int id, String title, ResourceItem[] c)
    {
        this.id = id;
        this.title = title;
        this.children = c;
    }

    @Override
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public String getTitle()
    {
        // Returns the title with surrounding whitespace removed; the stored field is unchanged,
        // and ResourceItemHelper reads that untrimmed field directly.
        return title.trim();
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getGuidance_price()
    {
        return guidance_price;
    }

    public void setGuidance_price(int guidance_price)
    {
        this.guidance_price = guidance_price;
    }

    @Override
    public ResourceItem[] getChildren()
    {
        return children;
    }

    public void setChildren(ResourceItem[] children)
    {
        this.children = children;
    }

    public String getFull_letter()
    {
        return full_letter;
    }

    public void setFull_letter(String full_letter)
    {
        this.full_letter = full_letter;
    }

    /**
     * Looks only one level deep: it returns the children of the first node in src whose id
     * matches, which may be null, or null for a null src or no match. For example, id 3 over nodes
     * 1 and 3 returns node 3's children.
     */
    public static ResourceItem[] getByFirstId(int id, ResourceItem[] src)
    {
        ResourceItem[] res = null;
        if (src == null)
        {
            return res;
        }

        for (ResourceItem v : src)
        {
            if (v.getId() == id)
            {
                return v.getChildren();
            }
        }

        return res;

    }

}
