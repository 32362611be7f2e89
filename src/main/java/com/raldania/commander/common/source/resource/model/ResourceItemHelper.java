/*
 * Turns ids into text and text into ids over a tree of ResourceItem nodes. getText and getTextTwo
 * walk down one level per id, appending each matched node's title, and stop early at the first id
 * that is not positive or at a level with no children. getIdByNameLevel2 and getIdByNameLevel3
 * search the tree depth first by loose title matching and return the first id found, or 0.
 */
package com.raldania.commander.common.source.resource.model;

import com.raldania.library.utils.XString;

public class ResourceItemHelper
{
    /**
     * Joins the titles of the matched first, second and third level nodes with "/". For ids 1, 12,
     * 0 over a tree where node 1 is titled "A" and its child 12 is "B", the result is "A/B"; a
     * null tree or a first id of 0 or less gives an empty string.
     */
    public static String getText(ResourceItem[] srcData, int firstId, int secondId, int thirdId)
    {
        String area = "";
        if (srcData == null)
        {
            return area;
        }

        ResourceItem[] next = null;
        if (firstId > 0)
        {
            // When no node matches firstId, next stays null, so the second step returns the text
            // so far, which is empty.
            for (ResourceItem data : srcData)
            {
                if (data.id == firstId)
                {
                    area += data.title;
                    next = data.children;
                    break;
                }
            }
        }
        else
        {
            return area;
        }

        if (secondId > 0)
        {
            if (next != null && next.length > 0)
            {
                ResourceItem[] level = next;
                // Reset so that an unmatched second id leaves next null, and the third step then
                // returns without appending anything.
                next = null;
                for (ResourceItem data : level)
                {
                    if (data.id == secondId)
                    {
                        area += "/" + data.title;
                        next = data.children;
                        break;
                    }
                }
            }
            else
            {
                return area;
            }
        }
        else
        {
            return area;
        }

        if (thirdId > 0)
        {
            if (next != null && next.length > 0)
            {
                for (ResourceItem data : next)
                {
                    if (data.id == thirdId)
                    {
                        area += "/" + data.title;
                        break;
                    }
                }
            }
            else
            {
                return area;
            }
        }
        else
        {
            return area;
        }

        return area;
    }

    /**
     * Like getText but for two levels only, with a space as the separator. For ids 1 and 12 with
     * titles "A" and "B" the result is "A B"; a matched second node with an empty title adds
     * nothing.
     */
    public static String getTextTwo(ResourceItem[] srcData, int firstId, int secondId)
    {
        String area = "";
        if (srcData == null)
        {
            return area;
        }

        ResourceItem[] next = null;
        if (firstId > 0)
        {
            for (ResourceItem data : srcData)
            {
                if (data.id == firstId)
                {
                    area += data.title;
                    next = data.children;
                    break;
                }
            }
        }
        else
        {
            return area;
        }

        if (secondId > 0)
        {
            if (next != null && next.length > 0)
            {
                for (ResourceItem data : next)
                {
                    if (data.id == secondId)
                    {
                        // The space is added only together with a non-empty title, so a blank
                        // child title never leaves a trailing space.
                        if (!XString.IsEmpty(data.title))
                        {
                            area += " " + data.title;
                            next = data.children;
                        }
                        break;
                    }
                }
            }
            else
            {
                return area;
            }
        }
        else
        {
            return area;
        }

        return area;
    }

    /**
     * A title matches when it equals src, contains it, or is contained in it, and each top-level
     * node is tested before its children; the first hit wins. So with src "North City", a parent
     * titled "North" is returned ahead of an exact child match. Null data, an empty src or no
     * match gives 0.
     */
    public static int getIdByNameLevel2(ResourceItem[] data, String src)
    {
        int res = 0;
        if (data != null && !XString.IsEmpty(src))
        {
            for (ResourceItem v1 : data)
            {
                if (v1.title.equals(src) || v1.title.contains(src) || src.contains(v1.title))
                {
                    return v1.id;
                }

                if (v1.children != null && v1.children.length > 0)
                {
                    for (ResourceItem v2 : v1.children)
                    {
                        if (v2.title.equals(src) || v2.title.contains(src) || src.contains(v2.title))
                        {
                            return v2.id;
                        }
                    }
                }
            }
        }

        return res;

    }

    /**
     * Same as getIdByNameLevel2 but also searches third-level nodes; a second-level node that
     * matches returns before its own children are checked, and they are searched only when it
     * fails.
     */
    public static int getIdByNameLevel3(ResourceItem[] data, String src)
    {
        int res = 0;
        if (data != null && !XString.IsEmpty(src))
        {
            for (ResourceItem v1 : data)
            {
                if (v1.title.equals(src) || v1.title.contains(src) || src.contains(v1.title))
                {
                    return v1.id;
                }

                if (v1.children != null && v1.children.length > 0)
                {
                    for (ResourceItem v2 : v1.children)
                    {
                        if (v2.title.equals(src) || v2.title.contains(src) || src.contains(v2.title))
                        {
                            return v2.id;
                        }
                        else
                        {
                            if (v2.children != null && v2.children.length > 0)
                            {
                                for (ResourceItem v3 : v2.children)
                                {
                                    if (v3.title.equals(src) || v3.title.contains(src) || src.contains(v3.title))
                                    {
                                        return v3.id;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        return res;

    }
}
