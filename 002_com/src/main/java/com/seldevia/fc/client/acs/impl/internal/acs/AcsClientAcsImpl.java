/*
 * Keeps one shared accessor that hands out four ACS helpers: a URL factory, a content URL info
 * builder, a validation descriptor handler and a global registry. Each helper is built once when
 * the class loads, and every getter returns that same object, so all callers share any state a
 * helper keeps.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.internal.acs.IAcsClientAcs;
import com.seldevia.fc.client.acs.internal.acs.IAcsGlobalRegistryInternal;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptorHandler;

class AcsClientAcsImpl implements IAcsClientAcs {


    /**
     * Built along with the four helpers during class initialization, so getInstance never returns
     * null.
     */
    private static final IAcsClientAcs INSTANCE = new AcsClientAcsImpl();
    private static final ContentUrlInfoBuilder CONTENT_URL_INFO_BUILDER = new ContentUrlInfoBuilder();
    private static final UrlFactory URL_FACTORY = new UrlFactory();
    private static final IValidationDescriptorHandler VALIDATION_DESCRIPTOR_HANDLER = new ValidationDescriptorHandler();
    private static final IAcsGlobalRegistryInternal ACS_GLOBAL_REGISTRY_INTERNAL = new AcsGlobalRegistryInternal();

    /**
     * Package-private, so only code in this package obtains the accessor here.
     */
    static IAcsClientAcs getInstance() {
        return INSTANCE;
    }

    @Override
    public UrlFactory getUrlFactory() {
        return URL_FACTORY;
    }

    @Override
    public ContentUrlInfoBuilder getContentUrlInfoBuilder() {
        return CONTENT_URL_INFO_BUILDER;
    }

    @Override
    public IValidationDescriptorHandler getValidationDescriptorHandler() {
        return VALIDATION_DESCRIPTOR_HANDLER;
    }

    @Override
    public IAcsGlobalRegistryInternal getGlobalRegistry() {
        return ACS_GLOBAL_REGISTRY_INTERNAL;
    }

    private AcsClientAcsImpl() {
        // this class is a singleton
    }

}
