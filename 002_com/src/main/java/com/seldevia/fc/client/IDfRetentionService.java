/*
 * Its only member hands out the factory that builds new retainers.
 */
package com.seldevia.fc.client;

/**
 * Entry point to retention, handed out by IDfClient.newRetentionService.
 */
public interface IDfRetentionService
{
    public IDfRetainerFactory getRetainerFactory();
}
