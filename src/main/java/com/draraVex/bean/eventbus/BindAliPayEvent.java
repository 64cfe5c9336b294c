package com.draraVex.bean.eventbus;

/**
 * Field-less event; subscribers match it by its class alone.
 */
public class BindAliPayEvent {
}
