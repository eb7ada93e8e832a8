/*
 * Mirrors the task-types response: a code, and data holding the list of types plus an upTaskTiming
 * integer. TypesBean is Serializable, so entries can be passed as Serializable extras in an Intent
 * or Bundle. Every field has a getter, but choice is the only field with a setter.
 */
package com.telsano.kuaijianzhi.model;

import java.io.Serializable;
import java.util.List;

public class TaskTypesModel {
    public int code;
    public DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public List<TypesBean> types;
        public int upTaskTiming;

        public List<TypesBean> getTypes() { return types; }
        public int getUpTaskTiming() { return upTaskTiming; }

        public static class TypesBean implements Serializable {
            public int id;
            public String type;
            public String title;
            public double lessAccount;
            public int lessPublishCount;
            public boolean houxu;
            /**
             * False by default until setChoice marks the entry.
             */
            public boolean choice;

            public int getId() { return id; }
            public String getType() { return type; }
            public String getTitle() { return title; }
            public double getLessAccount() { return lessAccount; }
            public int getLessPublishCount() { return lessPublishCount; }
            public boolean isHouxu() { return houxu; }
            public boolean isChoice() { return choice; }
            public void setChoice(boolean choice) { this.choice = choice; }
        }
    }
}
