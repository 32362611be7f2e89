package com.raldania.commander.base;

/**
 * Exposes one data instance of a BaseModel subtype, for reading and replacing.
 */
public interface BaseProvider<T extends BaseModel> {
    /**
     * @return 返回当前数据对象实例
     */
    public T getData();

    /**
     * @param data 当前数据实例
     */
    public void setData(T data);
}
