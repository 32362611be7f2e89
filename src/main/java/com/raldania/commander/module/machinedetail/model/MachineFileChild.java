package com.raldania.commander.module.machinedetail.model;

/**
 * 展开后显示在文件下方的子行
 */
public class MachineFileChild extends MachineFile {

}
