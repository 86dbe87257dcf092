package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every method shown here does no work of its own: after optional tracing it throws
 * DfUnsupportedOperationException built from DFC bundle string 512. None returns a value, uses its
 * arguments beyond tracing, or changes state, so a caller reaching one of these must be ready for
 * that exception.
 */
public class DfFakeSysObject implements IDfSysObject
{
    /**
     * Takes no arguments, so the join point carries only this, as both the executing object and
     * the target.
     */
    @Override
    public void verifyESignature() throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        // The whole body sits in the try so the after-throwing advice sees every exception leaving
        // the method. That includes one raised by the before advice itself or by reading the
        // bundle string.
        try
        {
            // Tracing work runs only when this guard returns true. Otherwise no aspect instance is
            // looked up and no join point is allocated.
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // The join point is built lazily and kept in the local, so the catch block reuses
                // the same object and both trace events refer to one call.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_359, this, this );
                // Before advice runs ahead of the throw, so a trace records the call even though
                // the call always fails.
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            // Every method uses key 512, so all of them fail with the same message text.
            String s =  DfUtil.getDFCBundleString( 512 );
            // Thrown unconditionally; the catch below traces it and rethrows it unchanged.
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            // The guard is evaluated again here instead of reusing its result from entry, so the
            // two answers may differ; that is why joinPoint can still be null below.
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // joinPoint is null when the guard was false at entry, or when aspectOf or makeJP
                // failed there. Then it is built here from the same static part and receiver, so
                // the event still names this method.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_359, this, this );
                // Reports the throwable together with its join point before it propagates to the
                // caller.
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            // Rethrows the very object that was caught, so callers get the original exception type
            // and stack trace, not a wrapper.
            throw throwable;
        }         
    }

    /**
     * Four parameters are more than makeJP takes directly, so they go in an Object array. The int
     * and the boolean are boxed through Conversions because the array holds objects.
     */
    @Override
    public IDfCollection getCollectionForContentEx3( String sFile, int iPageID, String sPageModifier, boolean bBase)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // Argument order in this array follows the parameter list and must match the array
                // in the catch block, or the two trace events would disagree.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_360, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_360, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Same parameters as getCollectionForContentEx3 but its own static part ajc$tjp_361, so traces
     * keep the two methods apart.
     */
    @Override
    public IDfContentCollection getCollectionForContentEx4( String sFile, int iPageID, String sPageModifier, boolean bBase)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_361, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_361, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Returns no stream; every call ends in the exception below.
     */
    @Override
    public ByteArrayInputStream getContentEx3( String sFile, int iPageID, String sPageModifier, boolean bBase)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_362, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_362, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The output stream only appears in the trace arguments; nothing is read from it or written to
     * it, and the boolean result is never produced.
     */
    @Override
    public boolean setContentEx2( ByteArrayOutputStream outputstream, String sPath, int iPageID, boolean bBase)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_363, this, this, 
                            new Object[] {
                                outputstream,
                                sPath,
                                Conversions.intObject( iPageID ),
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_363, this, this, 
                            new Object[] {
                                outputstream,
                                sPath,
                                Conversions.intObject( iPageID ),
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Nine arguments are traced in parameter order. The int and the three booleans are boxed,
     * while the strings go into the array as they are.
     */
    @Override
    public void addRenditionEx3( String sPath, String sType, int iPageID, String sPageModifier, String sRenditionParams, boolean bBase, boolean bCreateThumbnail, boolean bResizeXML, String sXMLFormatName)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_364, this, this, 
                            new Object[] {
                                sPath,
                                sType,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                sRenditionParams,
                                Conversions.booleanObject( bBase ),
                                Conversions.booleanObject( bCreateThumbnail ),
                                Conversions.booleanObject( bResizeXML ),
                                sXMLFormatName
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_364, this, this, 
                            new Object[] {
                                sPath,
                                sType,
                                Conversions.intObject( iPageID ),
                                sPageModifier,
                                sRenditionParams,
                                Conversions.booleanObject( bBase ),
                                Conversions.booleanObject( bCreateThumbnail ),
                                Conversions.booleanObject( bResizeXML ),
                                sXMLFormatName
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    @Override
    public void appendContentEx( ByteArrayOutputStream outputstream, boolean bBase)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // With two arguments, the makeJP overload that takes them directly is used instead
                // of an array; the boolean is still boxed.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_365, this, this, outputstream, 
                            Conversions.booleanObject( bBase ) );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_365, this, this, outputstream, 
                            Conversions.booleanObject( bBase ) );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Both arguments are strings, so they pass to makeJP without conversion.
     */
    @Override
    public void appendFileEx( String sFile, String sPageModifier)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_366, this, this, sFile, sPageModifier );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_366, this, this, sFile, sPageModifier );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * No path is ever returned; the String result is unreachable past the throw.
     */
    @Override
    public String getPathEx2(String sFormat, int iPageID, String sRendition, boolean bBase)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_367, this, this, 
                            new Object[] {
                                sFormat,
                                Conversions.intObject( iPageID ),
                                sRendition,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_367, this, this, 
                            new Object[] {
                                sFormat,
                                Conversions.intObject( iPageID ),
                                sRendition,
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The stream and page number only reach the trace; no content is inserted.
     */
    @Override
    public void insertContentEx( ByteArrayOutputStream outputstream, int iPageID, boolean bBase)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_368, this, this, 
                            new Object[] {
                                outputstream,
                                Conversions.intObject( iPageID ),
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_368, this, this, 
                            new Object[] {
                                outputstream,
                                Conversions.intObject( iPageID ),
                                Conversions.booleanObject( bBase )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * No file is read or inserted; the arguments serve tracing alone.
     */
    @Override
    public void insertFileEx( String sFile, int iPageID, String sPageModifier)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_369, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_369, this, this, 
                            new Object[] {
                                sFile,
                                Conversions.intObject( iPageID ),
                                sPageModifier
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * No arguments, so the join point carries only this; no list is ever returned.
     */
    @Override
    public IDfList getPermissions() throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_370, this, this );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_370, this, this );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The permit is only recorded in the trace; no permission is granted.
     */
    @Override
    public void grantPermit(IDfPermit permit) throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_371, this, this, permit );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_371, this, this, permit );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The permit is only recorded in the trace; no permission is revoked.
     */
    @Override
    public void revokePermit(IDfPermit permit) throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_372, this, this, permit );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String s =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( s );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_372, this, this, permit );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }



    /**
     * Static parts, one per method in declaration order from 359 to 372. Each method must pass its
     * own field to makeJP in both places, or the trace would name the wrong method.
     */
    private static JoinPoint.StaticPart ajc$tjp_359;

    private static JoinPoint.StaticPart ajc$tjp_360;

    private static JoinPoint.StaticPart ajc$tjp_361;

    private static JoinPoint.StaticPart ajc$tjp_362;

    private static JoinPoint.StaticPart ajc$tjp_363;

    private static JoinPoint.StaticPart ajc$tjp_364;

    private static JoinPoint.StaticPart ajc$tjp_365;

    private static JoinPoint.StaticPart ajc$tjp_366;

    private static JoinPoint.StaticPart ajc$tjp_367;

    private static JoinPoint.StaticPart ajc$tjp_368;

    private static JoinPoint.StaticPart ajc$tjp_369;

    private static JoinPoint.StaticPart ajc$tjp_370;

    private static JoinPoint.StaticPart ajc$tjp_371;

    private static JoinPoint.StaticPart ajc$tjp_372;
}
