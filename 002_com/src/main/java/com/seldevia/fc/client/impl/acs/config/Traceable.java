package com.seldevia.fc.client.impl.acs.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose @Traced members the tracer reports.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@interface Traceable
{
}
