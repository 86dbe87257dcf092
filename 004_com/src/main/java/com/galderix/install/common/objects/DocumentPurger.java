package com.galderix.install.common.objects;

import com.galderix.install.common.attributes.ObjectSpec;
import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.exception.InstallException2;
import com.seldevia.fc.client.DfPermit;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class DocumentPurger extends AbstractTask
{

    private final Set processedIds = new HashSet();
    private ObjectSpec config;

    public DocumentPurger()
    {
        config = null;
    }

    private void purgeByAttributes(Element cfg, DescriptorContext rc)
        throws InstallException2, DfException
    {
        String desttitle = null;
        List<String> v_by_titles = null;
        String op = null;
        Element t = rc.findChild(cfg, decodeString(29020, -28895));
        if(t != null)
            desttitle = rc.getText(t);
        if(!rc.isEnabled(cfg))
        {
            rc.log(LogLevel.DBG, (new StringBuilder()).append(decodeString(29014, -17042)).append(desttitle).toString());
            rc.log(LogLevel.DBG, rc.lastMessage());
            return;
        }
        Element filtroot = rc.findChild(cfg, decodeString(29041, 792));
        if(filtroot != null)
            op = rc.getText(filtroot);
        t = rc.findChild(cfg, decodeString(29033, 11647));
        if(t != null)
        {
            NodeList path_list = t.getElementsByTagName(decodeString(29046, -22953));
            NodeList id_list = t.getElementsByTagName(decodeString(29019, 28241));
            v_by_titles = new ArrayList<>(path_list.getLength() + id_list.getLength());
            for(int i = 0; i < path_list.getLength(); i++)
                v_by_titles.add(rc.getText((Element)path_list.item(i)));

            for(int i = 0; i < id_list.getLength(); i++)
                v_by_titles.add(rc.getText((Element)id_list.item(i)));

        }
        t = rc.findChild(cfg, decodeString(29003, 23516));
        if(t == null)
            throw new InstallException2(decodeString(29055, -19154));
        String objecttype = rc.getText(t);
        if(!decodeString(29002, 15785).equalsIgnoreCase(objecttype))
            throw new InstallException2((new StringBuilder()).append(decodeString(29054, 8128)).append(objecttype).toString());
        t = rc.findChild(cfg, decodeString(29001, 11891));
        if(t == null)
            throw new InstallException2(decodeString(29007, 8203));
        String objectattr = rc.getText(t);
        if(!decodeString(28992, -9607).equalsIgnoreCase(objectattr))
            throw new InstallException2((new StringBuilder()).append(decodeString(29022, -29741)).append(objectattr).toString());
        t = rc.findChild(cfg, decodeString(28995, -18768));
        int purge_mode = -1;
        if(t != null)
        {
            String t_purge = rc.getText(t);
            if(decodeString(29000, -11595).equalsIgnoreCase(t_purge))
                purge_mode = 1;
            else if(decodeString(28994, 29011).equalsIgnoreCase(t_purge))
                purge_mode = 2;
            else if(decodeString(29040, 29837).equalsIgnoreCase(t_purge))
                purge_mode = 3;
            else if(decodeString(29044, 4073).equalsIgnoreCase(t_purge))
                purge_mode = 4;
            else
                throw new InstallException2((new StringBuilder()).append(decodeString(29012, -6669)).append(t_purge).toString());
        }
        if(op == null && desttitle == null)
            throw new InstallException2(decodeString(29039, 12255));
        IDfQuery purge_query = new DfQuery();
        IDfCollection purge_col = null;
        StringBuilder purge_dql = new StringBuilder(decodeString(29017, 4657));
        if(op == null)
            purge_dql.append(decodeString(29011, -18846));
        else
            purge_dql.append(op);
        if(desttitle != null)
            purge_dql.append(decodeString(29021, -14509)).append(desttitle.replace("'", "''")).append('\'');
        if(v_by_titles != null && !v_by_titles.isEmpty())
        {
            purge_dql.append(decodeString(28998, -24607));
            for(int i = 0; i < v_by_titles.size(); i++)
            {
                if(i > 0)
                    purge_dql.append(decodeString(29010, 7272));
                purge_dql.append(decodeString(29048, -28362)).append(v_by_titles.get(i).replace("'", "''")).append(decodeString(29038, -17935));
            }

            purge_dql.append(')');
        }
        purge_query.setDQL(purge_dql.toString());
        try
        {
            IDfSession ds = rc.getSession();
            purge_col = purge_query.execute(ds, 3);
            while(purge_col.next())
            {
                String to_purge = purge_col.getString(DfDocbaseConstants.R_OBJECT_ID);
                // type and attribute checks above have passed, so both modes are 1
                purgeObject(ds, rc, to_purge, 1, 1, purge_mode, false, null, 0);
            }
        }
        finally
        {
            rc.closeCollection(purge_col);
        }
        rc.flush();
    }

    private void purgeObject(IDfSession ds, DescriptorContext rc, String obj_id, int op, int attr_mode, int purge_mode, boolean vdm,
            String subject_vdm_id, int tablevel)
        throws InstallException2, DfException
    {
        if(processedIds.contains(obj_id))
            return;
        boolean keep_container = false;
        IDfPersistentObject curobj = ds.getObject(new DfId(obj_id));
        boolean is_sysobject = curobj.getType().isSubTypeOf(decodeString(29049, 31919));
        if(vdm)
        {
            String obj_name = ((IDfSysObject)curobj).getObjectName();
            rc.log(LogLevel.DBG, (new StringBuilder()).append("".repeat(tablevel)).append(decodeString(29045, 6000)).append(obj_name).append(decodeString(29016, 28912)).append(obj_id).append("").toString());
        } else
        if(is_sysobject)
        {
            String obj_name = ((IDfSysObject)curobj).getObjectName();
            rc.info((new StringBuilder()).append(decodeString(29015, 29488)).append(obj_name).append(decodeString(28997, -12993)).append(obj_id).append("").toString());
        } else
        {
            rc.info((new StringBuilder()).append(decodeString(29008, -2000)).append(obj_id).append("").toString());
        }
        if(curobj.getType().isSubTypeOf(decodeString(29043, -2307)) || decodeString(29023, -12059).equalsIgnoreCase(curobj.getType().getName()))
        {
            IDfQuery vd_query = new DfQuery();
            IDfCollection vd_col = null;
            List<String> list = new ArrayList<>();
            try
            {
                vd_query.setDQL((new StringBuilder()).append(decodeString(29047, -21194)).append(obj_id).append(decodeString(28999, -4566)).toString());
                vd_col = vd_query.execute(ds, 3);
                while(vd_col.next())
                    list.add(vd_col.getString(DfDocbaseConstants.R_OBJECT_ID));
                rc.closeCollection(vd_col);
                vd_col = null;
                if(!list.isEmpty())
                {
                    if(purge_mode == 3)
                        throw new InstallException2(decodeString(28993, 5395));
                    if(purge_mode == 4)
                        keep_container = true;
                    if(!keep_container)
                    {
                        for(String vdm_id : list)
                            purgeObject(ds, rc, vdm_id, op, attr_mode, purge_mode, true, obj_id, tablevel + 1);
                    }
                }
            }
            finally
            {
                rc.closeCollection(vd_col);
            }
        }
        if(vdm)
        {
            if(op != 1)
                return;
            switch(purge_mode)
            {
            case 1:
                rc.log(LogLevel.DBG, (new StringBuilder()).append("".repeat(tablevel)).append(decodeString(29006, 4007)).toString());
                ((IDfSysObject)curobj).destroyAllVersions();
                processedIds.add(obj_id);
                return;

            case 2:
                int fcount = ((IDfSysObject)curobj).getFolderIdCount();
                for(int ifl = 0; ifl < fcount; ifl++)
                {
                    IDfId fld_id = ((IDfSysObject)curobj).getFolderId(ifl);
                    if(!fld_id.getId().equalsIgnoreCase(subject_vdm_id))
                        continue;
                    if(fcount == 1)
                    {
                        // only linked to the parent being purged: delete it
                        rc.log(LogLevel.DBG, (new StringBuilder()).append("".repeat(tablevel)).append(decodeString(29018, 14431)).toString());
                        prepareAcl((IDfSysObject)curobj, rc, true);
                        ((IDfSysObject)curobj).destroyAllVersions();
                        processedIds.add(obj_id);
                    } else
                    {
                        // linked elsewhere too: only remove the link to the parent
                        rc.log(LogLevel.DBG, (new StringBuilder()).append("".repeat(tablevel)).append(decodeString(29053, -32720)).toString());
                        IDfACL ief_acl = prepareAcl((IDfSysObject)curobj, rc, false);
                        ((IDfSysObject)curobj).unlink(subject_vdm_id);
                        restoreAcl((IDfSysObject)curobj, ief_acl);
                    }
                }
                return;

            default:
                throw new InstallException2(decodeString(29052, 13511));
            }
        }
        if(keep_container)
            return;
        if(op != 1)
            return;
        if(is_sysobject)
            prepareAcl((IDfSysObject)curobj, rc, true);
        rc.log(LogLevel.DBG, (new StringBuilder()).append("".repeat(tablevel)).append(decodeString(29018, 14431)).toString());
        if(is_sysobject)
            ((IDfSysObject)curobj).destroyAllVersions();
        else
            curobj.destroy();
        processedIds.add(obj_id);
    }

    private static IDfACL prepareAcl(IDfSysObject curobj, DescriptorContext rc, boolean vdm)
        throws DfException
    {
        IDfACL cur_acl = null;
        IDfSession ds = curobj.getSession();
        if(curobj.isCheckedOut())
            curobj.cancelCheckout();
        if(vdm)
        {
            // grant the login user a permit on every version lacking full access
            String cur_ver_id = curobj.getChronicleId().getId();
            IDfPermit perm = new DfPermit();
            perm.setAccessorName(ds.getLoginUserName());
            perm.setPermitType(0);
            perm.setPermitValue(decodeString(29042, -28717));
            String cur_subjects_dql = (new StringBuilder()).append(decodeString(29032, -17736)).append(cur_ver_id).append(decodeString(29050, -20235)).toString();
            IDfQuery cur_subjects_query = new DfQuery();
            cur_subjects_query.setDQL(cur_subjects_dql);
            IDfCollection cur_col = null;
            try
            {
                cur_col = cur_subjects_query.execute(ds, 3);
                while(cur_col.next())
                {
                    IDfSysObject cursub = (IDfSysObject)ds.getObject(cur_col.getId(DfDocbaseConstants.R_OBJECT_ID));
                    if(cursub.getPermit() >= 7)
                        continue;
                    cursub.grantPermit(perm);
                    cursub.save();
                }
            }
            finally
            {
                rc.closeCollection(cur_col);
            }
            return cur_acl;
        }
        if(curobj.getPermit() == 7)
            return cur_acl;
        cur_acl = curobj.getACL();
        IDfPermit perm = new DfPermit();
        perm.setAccessorName(ds.getLoginUserName());
        perm.setPermitType(0);
        perm.setPermitValue(decodeString(29035, 6958));
        curobj.grantPermit(perm);
        curobj.save();
        return cur_acl;
    }

    private static void restoreAcl(IDfSysObject curobj, IDfACL cur_acl)
        throws DfException
    {
        if(cur_acl == null)
            return;
        curobj.setACL(cur_acl);
        curobj.save();
    }

    private IDfId resolveTarget(DescriptorContext rc)
        throws InstallException2, DfException
    {
        IDfSession ds = rc.getSession();
        IDfId target_id = null;
        if(config.isMissingObject(ds))
        {
            rc.info((new StringBuilder()).append(decodeString(29005, 4354)).append(config.getObjectName()).toString());
            target_id = config.saveObject(ds);
            rc.flush();
            rc.log(LogLevel.DBG, (new StringBuilder()).append(decodeString(29034, 3666)).append(config.getObjectName()).append(decodeString(28996, -22521)).append(target_id.getId()).toString());
            return target_id;
        }
        rc.log(LogLevel.DBG, (new StringBuilder()).append(decodeString(29013, 6566)).append(config.getObjectName()).toString());
        rc.log(LogLevel.DBG, rc.lastMessage());
        return target_id;
    }

    private IDfId purgeConfigured(Element cfg, DescriptorContext rc)
        throws InstallException2, DfException
    {
        IDfSession ds = rc.getSession();
        if(rc.isEnabled(cfg))
        {
            rc.addNote(config.importObjects(ds));
            return null;
        }
        rc.log(LogLevel.DBG, decodeString(29009, -16142));
        rc.log(LogLevel.DBG, rc.lastMessage());
        return null;
    }

    @Override
    public IDfId[] getTargetIds()
        throws InstallException2, DfException
    {
        IDfId returnIDfId[] = new IDfId[1];
        switch(getContext().resolveMode(getElement()))
        {
        default:
            throw new InstallException2(decodeString(29036, -29071));

        case 3:
            purgeConfigured(getElement(), getContext());
            break;

        case 2:
            purgeByAttributes(getElement(), getContext());
            break;

        case 1:
            returnIDfId[0] = resolveTarget(getContext());
            break;
        }
        return returnIDfId;
    }

    @Override
    public void init(Element doc, DescriptorContext rc)
        throws InstallException2
    {
        super.init(doc, rc);
        boolean enabled_other_mode = getContext().isEnabled(getElement()) && getContext().resolveMode(getElement()) != 2;
        if(!enabled_other_mode && getContext().resolveMode(getElement()) != 1)
            return;
        String object_name = null;
        NodeList temporary = doc.getElementsByTagName(decodeString(29004, -4625));
        if(temporary.getLength() > 0)
            object_name = rc.getText((Element)doc.getElementsByTagName(decodeString(29004, -4625)).item(0));
        this.config = new ObjectSpec(doc, object_name, rc);
    }

    @Override
    public int getPurgeMode()
        throws InstallException2
    {
        if(!getContext().isEnabled(getElement()))
            return 0;
        switch(getContext().resolveMode(getElement()))
        {
        case 1:
        case 2:
            return 1;

        default:
            throw new InstallException2(decodeString(29051, 9206));

        case 3:
            break;
        }
        try
        {
            return config.countObjects(getContext().getSession());
        }
        catch(DfException e)
        {
            throw new InstallException2(decodeString(29037, 12357), e);
        }
    }

    // Decodes an entry of the string table once and caches it.
    private static String decodeString(int key, int mask)
    {
        int id = (key ^ 0x715f) & 0xffff;
        if(decodedStrings[id] == null)
        {
            char s[] = encodedStrings[id].toCharArray();
            int keybyte;
            switch(s[0] & 0xff)
            {
            case 0:
                keybyte = 249;
                break;
            case 1:
                keybyte = 43;
                break;
            case 2:
                keybyte = 205;
                break;
            case 3:
                keybyte = 51;
                break;
            case 4:
                keybyte = 131;
                break;
            case 5:
                keybyte = 219;
                break;
            case 6:
                keybyte = 13;
                break;
            case 7:
                keybyte = 114;
                break;
            case 8:
                keybyte = 61;
                break;
            case 9:
                keybyte = 247;
                break;
            case 10:
                keybyte = 241;
                break;
            case 11:
                keybyte = 162;
                break;
            case 12:
                keybyte = 120;
                break;
            case 13:
                keybyte = 239;
                break;
            case 14:
                keybyte = 181;
                break;
            case 15:
                keybyte = 60;
                break;
            case 16:
                keybyte = 54;
                break;
            case 17:
                keybyte = 243;
                break;
            case 18:
                keybyte = 216;
                break;
            case 19:
                keybyte = 196;
                break;
            case 20:
                keybyte = 153;
                break;
            case 21:
                keybyte = 221;
                break;
            case 22:
                keybyte = 99;
                break;
            case 23:
                keybyte = 41;
                break;
            case 24:
                keybyte = 81;
                break;
            case 25:
                keybyte = 36;
                break;
            case 26:
                keybyte = 199;
                break;
            case 27:
                keybyte = 18;
                break;
            case 28:
                keybyte = 209;
                break;
            case 29:
                keybyte = 206;
                break;
            case 30:
                keybyte = 172;
                break;
            case 31:
                keybyte = 123;
                break;
            case 32:
                keybyte = 148;
                break;
            case 33:
                keybyte = 30;
                break;
            case 34:
                keybyte = 10;
                break;
            case 35:
                keybyte = 233;
                break;
            case 36:
                keybyte = 28;
                break;
            case 37:
                keybyte = 163;
                break;
            case 38:
                keybyte = 225;
                break;
            case 39:
                keybyte = 85;
                break;
            case 40:
                keybyte = 89;
                break;
            case 41:
                keybyte = 115;
                break;
            case 42:
                keybyte = 204;
                break;
            case 43:
                keybyte = 182;
                break;
            case 44:
                keybyte = 101;
                break;
            case 45:
                keybyte = 95;
                break;
            case 46:
                keybyte = 236;
                break;
            case 47:
                keybyte = 184;
                break;
            case 48:
                keybyte = 185;
                break;
            case 49:
                keybyte = 62;
                break;
            case 50:
                keybyte = 5;
                break;
            case 51:
                keybyte = 227;
                break;
            case 52:
                keybyte = 222;
                break;
            case 53:
                keybyte = 2;
                break;
            case 54:
                keybyte = 207;
                break;
            case 55:
                keybyte = 17;
                break;
            case 56:
                keybyte = 232;
                break;
            case 57:
                keybyte = 1;
                break;
            case 58:
                keybyte = 129;
                break;
            case 59:
                keybyte = 40;
                break;
            case 60:
                keybyte = 137;
                break;
            case 61:
                keybyte = 234;
                break;
            case 62:
                keybyte = 42;
                break;
            case 63:
                keybyte = 198;
                break;
            case 64:
                keybyte = 147;
                break;
            case 65:
                keybyte = 252;
                break;
            case 66:
                keybyte = 127;
                break;
            case 67:
                keybyte = 82;
                break;
            case 68:
                keybyte = 146;
                break;
            case 69:
                keybyte = 6;
                break;
            case 70:
                keybyte = 48;
                break;
            case 71:
                keybyte = 7;
                break;
            case 72:
                keybyte = 91;
                break;
            case 73:
                keybyte = 83;
                break;
            case 74:
                keybyte = 254;
                break;
            case 75:
                keybyte = 218;
                break;
            case 76:
                keybyte = 173;
                break;
            case 77:
                keybyte = 57;
                break;
            case 78:
                keybyte = 215;
                break;
            case 79:
                keybyte = 228;
                break;
            case 80:
                keybyte = 150;
                break;
            case 81:
                keybyte = 35;
                break;
            case 82:
                keybyte = 242;
                break;
            case 83:
                keybyte = 86;
                break;
            case 84:
                keybyte = 32;
                break;
            case 85:
                keybyte = 203;
                break;
            case 86:
                keybyte = 128;
                break;
            case 87:
                keybyte = 200;
                break;
            case 88:
                keybyte = 103;
                break;
            case 89:
                keybyte = 144;
                break;
            case 90:
                keybyte = 224;
                break;
            case 91:
                keybyte = 68;
                break;
            case 92:
                keybyte = 58;
                break;
            case 93:
                keybyte = 154;
                break;
            case 94:
                keybyte = 59;
                break;
            case 95:
                keybyte = 255;
                break;
            case 96:
                keybyte = 166;
                break;
            case 97:
                keybyte = 167;
                break;
            case 98:
                keybyte = 124;
                break;
            case 99:
                keybyte = 70;
                break;
            case 100:
                keybyte = 29;
                break;
            case 101:
                keybyte = 248;
                break;
            case 102:
                keybyte = 110;
                break;
            case 103:
                keybyte = 235;
                break;
            case 104:
                keybyte = 49;
                break;
            case 105:
                keybyte = 229;
                break;
            case 106:
                keybyte = 175;
                break;
            case 107:
                keybyte = 119;
                break;
            case 108:
                keybyte = 63;
                break;
            case 109:
                keybyte = 37;
                break;
            case 110:
                keybyte = 226;
                break;
            case 111:
                keybyte = 109;
                break;
            case 112:
                keybyte = 25;
                break;
            case 113:
                keybyte = 142;
                break;
            case 114:
                keybyte = 217;
                break;
            case 115:
                keybyte = 112;
                break;
            case 116:
                keybyte = 0;
                break;
            case 117:
                keybyte = 188;
                break;
            case 118:
                keybyte = 194;
                break;
            case 119:
                keybyte = 19;
                break;
            case 120:
                keybyte = 143;
                break;
            case 121:
                keybyte = 250;
                break;
            case 122:
                keybyte = 122;
                break;
            case 123:
                keybyte = 9;
                break;
            case 124:
                keybyte = 179;
                break;
            case 125:
                keybyte = 155;
                break;
            case 126:
                keybyte = 100;
                break;
            case 127:
                keybyte = 140;
                break;
            case 128:
                keybyte = 104;
                break;
            case 129:
                keybyte = 14;
                break;
            case 130:
                keybyte = 33;
                break;
            case 131:
                keybyte = 45;
                break;
            case 132:
                keybyte = 253;
                break;
            case 133:
                keybyte = 26;
                break;
            case 134:
                keybyte = 223;
                break;
            case 135:
                keybyte = 90;
                break;
            case 136:
                keybyte = 164;
                break;
            case 137:
                keybyte = 246;
                break;
            case 138:
                keybyte = 193;
                break;
            case 139:
                keybyte = 66;
                break;
            case 140:
                keybyte = 74;
                break;
            case 141:
                keybyte = 160;
                break;
            case 142:
                keybyte = 15;
                break;
            case 143:
                keybyte = 20;
                break;
            case 144:
                keybyte = 24;
                break;
            case 145:
                keybyte = 211;
                break;
            case 146:
                keybyte = 152;
                break;
            case 147:
                keybyte = 93;
                break;
            case 148:
                keybyte = 186;
                break;
            case 149:
                keybyte = 55;
                break;
            case 150:
                keybyte = 107;
                break;
            case 151:
                keybyte = 121;
                break;
            case 152:
                keybyte = 190;
                break;
            case 153:
                keybyte = 240;
                break;
            case 154:
                keybyte = 139;
                break;
            case 155:
                keybyte = 113;
                break;
            case 156:
                keybyte = 145;
                break;
            case 157:
                keybyte = 126;
                break;
            case 158:
                keybyte = 102;
                break;
            case 159:
                keybyte = 76;
                break;
            case 160:
                keybyte = 80;
                break;
            case 161:
                keybyte = 213;
                break;
            case 162:
                keybyte = 94;
                break;
            case 163:
                keybyte = 180;
                break;
            case 164:
                keybyte = 230;
                break;
            case 165:
                keybyte = 16;
                break;
            case 166:
                keybyte = 177;
                break;
            case 167:
                keybyte = 105;
                break;
            case 168:
                keybyte = 244;
                break;
            case 169:
                keybyte = 84;
                break;
            case 170:
                keybyte = 132;
                break;
            case 171:
                keybyte = 214;
                break;
            case 172:
                keybyte = 183;
                break;
            case 173:
                keybyte = 69;
                break;
            case 174:
                keybyte = 134;
                break;
            case 175:
                keybyte = 251;
                break;
            case 176:
                keybyte = 98;
                break;
            case 177:
                keybyte = 22;
                break;
            case 178:
                keybyte = 158;
                break;
            case 179:
                keybyte = 220;
                break;
            case 180:
                keybyte = 202;
                break;
            case 181:
                keybyte = 151;
                break;
            case 182:
                keybyte = 210;
                break;
            case 183:
                keybyte = 157;
                break;
            case 184:
                keybyte = 106;
                break;
            case 185:
                keybyte = 212;
                break;
            case 186:
                keybyte = 237;
                break;
            case 187:
                keybyte = 231;
                break;
            case 188:
                keybyte = 79;
                break;
            case 189:
                keybyte = 187;
                break;
            case 190:
                keybyte = 135;
                break;
            case 191:
                keybyte = 64;
                break;
            case 192:
                keybyte = 38;
                break;
            case 193:
                keybyte = 178;
                break;
            case 194:
                keybyte = 171;
                break;
            case 195:
                keybyte = 47;
                break;
            case 196:
                keybyte = 156;
                break;
            case 197:
                keybyte = 67;
                break;
            case 198:
                keybyte = 44;
                break;
            case 199:
                keybyte = 165;
                break;
            case 200:
                keybyte = 141;
                break;
            case 201:
                keybyte = 111;
                break;
            case 202:
                keybyte = 87;
                break;
            case 203:
                keybyte = 46;
                break;
            case 204:
                keybyte = 170;
                break;
            case 205:
                keybyte = 75;
                break;
            case 206:
                keybyte = 125;
                break;
            case 207:
                keybyte = 96;
                break;
            case 208:
                keybyte = 52;
                break;
            case 209:
                keybyte = 8;
                break;
            case 210:
                keybyte = 53;
                break;
            case 211:
                keybyte = 21;
                break;
            case 212:
                keybyte = 238;
                break;
            case 213:
                keybyte = 208;
                break;
            case 214:
                keybyte = 72;
                break;
            case 215:
                keybyte = 174;
                break;
            case 216:
                keybyte = 77;
                break;
            case 217:
                keybyte = 133;
                break;
            case 218:
                keybyte = 39;
                break;
            case 219:
                keybyte = 245;
                break;
            case 220:
                keybyte = 12;
                break;
            case 221:
                keybyte = 97;
                break;
            case 222:
                keybyte = 23;
                break;
            case 223:
                keybyte = 117;
                break;
            case 224:
                keybyte = 56;
                break;
            case 225:
                keybyte = 78;
                break;
            case 226:
                keybyte = 65;
                break;
            case 227:
                keybyte = 71;
                break;
            case 228:
                keybyte = 73;
                break;
            case 229:
                keybyte = 27;
                break;
            case 230:
                keybyte = 130;
                break;
            case 231:
                keybyte = 34;
                break;
            case 232:
                keybyte = 118;
                break;
            case 233:
                keybyte = 92;
                break;
            case 234:
                keybyte = 11;
                break;
            case 235:
                keybyte = 31;
                break;
            case 236:
                keybyte = 161;
                break;
            case 237:
                keybyte = 116;
                break;
            case 238:
                keybyte = 88;
                break;
            case 239:
                keybyte = 50;
                break;
            case 240:
                keybyte = 201;
                break;
            case 241:
                keybyte = 3;
                break;
            case 242:
                keybyte = 169;
                break;
            case 243:
                keybyte = 191;
                break;
            case 244:
                keybyte = 176;
                break;
            case 245:
                keybyte = 168;
                break;
            case 246:
                keybyte = 4;
                break;
            case 247:
                keybyte = 149;
                break;
            case 248:
                keybyte = 195;
                break;
            case 249:
                keybyte = 197;
                break;
            case 250:
                keybyte = 108;
                break;
            case 251:
                keybyte = 159;
                break;
            case 252:
                keybyte = 138;
                break;
            case 253:
                keybyte = 136;
                break;
            case 254:
                keybyte = 189;
                break;
            default:
                keybyte = 192;
                break;
            }
            int seed1 = (mask & 0xff) - keybyte;
            if(seed1 < 0)
                seed1 += 256;
            int seed2 = ((mask & 0xffff) >>> 8) - keybyte;
            if(seed2 < 0)
                seed2 += 256;
            for(int i = 0; i < s.length; i++)
            {
                if(i % 2 == 0)
                {
                    s[i] = (char)(s[i] ^ seed1);
                    seed1 = ((seed1 >>> 3 | seed1 << 5) ^ s[i]) & 0xff;
                } else
                {
                    s[i] = (char)(s[i] ^ seed2);
                    seed2 = ((seed2 >>> 3 | seed2 << 5) ^ s[i]) & 0xff;
                }
            }

            decodedStrings[id] = (new String(s)).intern();
        }
        return decodedStrings[id];
    }

    private static final String encodedStrings[];
    private static final String decodedStrings[];

    // Unpacks the encoded string table, stored as two length-prefixed blocks with different keys.
    static
    {
        String strings[] = new String[56];
        int count = 0;
        String packed = "";
        int packed_length = "".length();
        char part_length = '\t';
        int pos = -1;
        int key = 86;
        boolean second_block = false;
        while(true)
        {
            pos++;
            char c[] = packed.substring(pos, pos + part_length).toCharArray();
            int char_count = c.length;
            int j = 0;
            do
            {
                int salt;
                switch(j % 7)
                {
                case 0:
                    salt = 58;
                    break;
                case 1:
                    salt = 126;
                    break;
                case 2:
                    salt = 22;
                    break;
                case 3:
                    salt = 53;
                    break;
                case 4:
                    salt = 45;
                    break;
                case 5:
                    salt = 61;
                    break;
                default:
                    salt = 100;
                    break;
                }
                c[j] = (char)(c[j] ^ (key ^ salt));
                j++;
            } while(j < char_count);
            strings[count++] = (new String(c)).intern();
            if((pos += part_length) < packed_length)
            {
                part_length = packed.charAt(pos);
                continue;
            }
            if(second_block)
                break;
            packed = "";
            packed_length = "".length();
            part_length = '\u0005';
            pos = -1;
            key = 96;
            second_block = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[56];
    }
}
