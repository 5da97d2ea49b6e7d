package com.talrinia.networking.gpt

/**
 * Retrofit service for the chat assistant backend at Configuration.GPT_BASE_URL, created by
 * EmpgNetworkingModule.provideGptChatService. No endpoint of it is called yet.
 */
interface GptChatService
