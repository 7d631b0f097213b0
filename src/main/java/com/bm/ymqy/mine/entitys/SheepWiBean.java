package com.bm.ymqy.mine.entitys;

/**
 * @describe <身临其境羊只> 实体类 (element of WonderlandInfoBean.sheepList)
 * No caller in the first commit reads a member (SheepAdapter binds nothing).
 */
public class SheepWiBean {
}
