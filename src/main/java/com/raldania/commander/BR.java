/*
 * Gives each bindable property name a distinct int id, from _all at 0 through the other names in
 * alphabetical order, so data binding code can refer to properties by number rather than by
 * string. The ids form one dense range, 0 to 45, which makes 46 constants in all.
 */
package com.raldania.commander;

public class BR {
  /**
   * Id 0 is the data binding id that stands for every property at once in change notifications,
   * not for one named property.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int apply = 2;

  public static final int baidu = 3;

  public static final int canSelect = 4;

  public static final int chauffeur = 5;

  public static final int data = 6;

  public static final int detail = 7;

  public static final int eableEdit = 8;

  public static final int edit = 9;

  public static final int enterprise = 10;

  public static final int feedback = 11;

  public static final int gaode = 12;

  public static final int group = 13;

  public static final int hasCheck = 14;

  public static final int hour = 15;

  public static final int information = 16;

  public static final int invitation = 17;

  public static final int isEdit = 18;

  public static final int isSelect = 19;

  public static final int item = 20;

  public static final int log = 21;

  public static final int login = 22;

  public static final int machine = 23;

  public static final int name = 24;

  public static final int notification = 25;

  public static final int online = 26;

  public static final int paramsModel = 27;

  public static final int path = 28;

  public static final int phone = 29;

  public static final int provider = 30;

  public static final int realTime = 31;

  public static final int seePw = 32;

  public static final int select = 33;

  public static final int selectMode = 34;

  public static final int settins = 35;

  public static final int sex = 36;

  public static final int showInfo = 37;

  public static final int showMore = 38;

  public static final int specific = 39;

  public static final int table = 40;

  public static final int tagData = 41;

  public static final int tenant = 42;

  public static final int upload = 43;

  public static final int user = 44;

  /**
   * Highest id in the range; any id added to this set would take 46.
   */
  public static final int workTime = 45;
}
