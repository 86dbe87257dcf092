/*
 * Stand-in for xtrim.data.XtrimEvent of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a status event the server sends about a query and one backend.
 */
package xtrim.data;


import java.io.Serializable;

/**
 * A status event: event id, sub-id, the backend it is about, and a message.
 */
public class XtrimEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int id;
    private final int subid;
    private final String source;
    private final String msg;

    public XtrimEvent(int id, int subid, String source, String msg) {
        this.id = id;
        this.subid = subid;
        this.source = source;
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public int getSubid() {
        return subid;
    }

    public String getSource() {
        return source;
    }

    public String getMsg() {
        return msg;
    }

    public String toString() {
        return "event " + id + "/" + subid + " from " + source + ": " + msg;
    }
}
